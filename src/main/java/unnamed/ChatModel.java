package unnamed;

/** The own identity as the QR screen shows it: its id (the encoded key) and its image. */
public final class ChatModel {
    public final Object id;
    public final String label;

    public ChatModel(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
