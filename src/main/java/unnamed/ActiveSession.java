package unnamed;

/** A session that is running, with the key bytes it carries. */
public class ActiveSession {
    public final ByteArrayKey payload;

    public ActiveSession(ByteArrayKey payload) {
        this.payload = payload;
    }
}
