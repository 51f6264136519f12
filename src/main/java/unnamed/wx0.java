package unnamed;

/**
 * R8 name of the global snapshot type; SnapshotRegistry's global snapshot is one of these.
 */
public final class wx0 extends GlobalSnapshotType {
}
