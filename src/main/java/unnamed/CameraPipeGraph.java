package unnamed;

import android.content.Context;

/** camera-pipe's CameraPipe.Config: the application context, thread config, interop config and metadata cache. */
public final class CameraPipeGraph {
    public final Context appContext;
    public final ThreadScheduler threadConfig;
    public final ExecutorFactory interopConfig;
    public final FrameCache cache;

    public CameraPipeGraph(Context appContext, ThreadScheduler threadConfig, ExecutorFactory interopConfig, FrameCache cache) {
        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.interopConfig = interopConfig;
        this.cache = cache;
    }
}
