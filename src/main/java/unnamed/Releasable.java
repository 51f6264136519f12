package unnamed;

/** A resource released when its work is cancelled (DispatchFunction kind 23). */
public interface Releasable {
    void release();
}
