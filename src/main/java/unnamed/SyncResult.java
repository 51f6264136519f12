package unnamed;

/** ActivityResultContract.SynchronousResult: a result known without launching anything. */
public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
