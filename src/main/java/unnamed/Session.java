package unnamed;

/** A session a CacheOwner caches. */
public class Session {
}
