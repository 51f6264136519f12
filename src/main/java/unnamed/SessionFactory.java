package unnamed;

/** camera-pipe-integration's capture-session state callback factory, handed to the pipe as it is. */
public final class SessionFactory {
}
