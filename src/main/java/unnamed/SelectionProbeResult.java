package unnamed;

/** What applying a selection gives. */
public final class SelectionProbeResult {
}
