package unnamed;

/**
 * The global snapshot: current on every thread that has not entered another one.
 */
public class GlobalSnapshotType extends yt2 {
    public GlobalSnapshotType() {
        super(1L, null, null);
    }
}
