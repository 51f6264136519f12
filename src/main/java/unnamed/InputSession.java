package unnamed;

/** TextInputSession: one text input session of a TextInputService (host) over its platform service. */
public final class InputSession {
    public final TextInputHost host;
    public final a92 platform;

    public InputSession(TextInputHost host, a92 platform) {
        this.host = host;
        this.platform = platform;
    }
}
