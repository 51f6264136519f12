package unnamed;

/** Told when a session is ready and when it closes. */
public interface SessionListener extends FallbackHandler {
    void onReady();

    void close();
}
