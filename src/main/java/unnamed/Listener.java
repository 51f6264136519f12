package unnamed;

/** camera-pipe-integration's camera state-callback repository, handed to the app component as it is. */
public final class Listener {
}
