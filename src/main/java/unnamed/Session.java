package unnamed;

/** A session a CacheOwner caches. */
public class Session {
    /** The state flags of a camera session (none kept by the copy). */
    public static int stateFlags;

    /** Stops the session; the cached session of the copy holds nothing to stop. */
    public void stop(boolean closeSurfaces) {
    }
}
