package unnamed;

import android.os.Handler;
import kotlin.Lazy;

/**
 * camera-pipe's Threads: the executor camera callbacks run on, created on first use, and the handler
 * of the callbacks registered with a Handler (null: the registering thread's looper).
 */
public final class CameraThreads {
    public final Lazy lazyExecutor;
    public final Handler handler;

    public CameraThreads(Lazy lazyExecutor) {
        this(lazyExecutor, null);
    }

    public CameraThreads(Lazy lazyExecutor, Handler handler) {
        this.lazyExecutor = lazyExecutor;
        this.handler = handler;
    }
}
