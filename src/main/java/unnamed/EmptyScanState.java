/*
 * A group-scan state with no fields, shared as a single instance.
 */
package unnamed;

/** Nothing recognised yet. */
public final class EmptyScanState implements GroupScanState {
    public static final EmptyScanState INSTANCE = new EmptyScanState();

    private EmptyScanState() {
    }
}
