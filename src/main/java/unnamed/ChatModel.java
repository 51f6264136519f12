package unnamed;

/** The own identity as the QR screen shows it: its name (the avatar's and title's), its image and its id (the encoded key). */
public final class ChatModel {
    public final Object id;
    public final String label;
    public final String key;

    public ChatModel(String name, String label, String key) {
        this.id = name;
        this.label = label;
        this.key = key;
    }
}
