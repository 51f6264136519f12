package unnamed;

/** A source that SourceAdapter wraps. */
public interface Source {
}
