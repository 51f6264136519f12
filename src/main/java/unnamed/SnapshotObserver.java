package unnamed;

/**
 * OwnerSnapshotObserver: the view's snapshot state observer; reads observed through it call their
 * scope's onChanged through onChangedExecutor once a read state changes.
 */
public final class SnapshotObserver {
    public final StateObserver observer;

    public SnapshotObserver(kotlin.jvm.functions.Function1 onChangedExecutor) {
        this.observer = new StateObserver(onChangedExecutor);
        this.observer.start();
    }
}
