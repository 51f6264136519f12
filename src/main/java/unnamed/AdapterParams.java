package unnamed;

import android.content.Context;

/** camera-pipe-integration's CameraAppConfig: what the app component is built from (SwitchedTask kind 3). */
public final class AdapterParams {
    public Context context;
    public ExecutorHolder executors;
    public CameraPipe pipeline;
    public TaggedHolder tagged;
    public Config config;
    public Listener listener;

    public AdapterParams() {
    }
}
