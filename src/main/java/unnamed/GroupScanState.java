package unnamed;

/** What the add screen recognised in its input: nothing yet, an identity link, or a bare key. */
public interface GroupScanState {
}
