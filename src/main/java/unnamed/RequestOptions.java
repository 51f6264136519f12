package unnamed;

/** Options of a repository fetch or submit. */
public final class RequestOptions {
}
