/*
 * Holds one Source, fixed at construction, for callers to read.
 */
package unnamed;

/** Wraps a Source. */
public final class SourceAdapter {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
