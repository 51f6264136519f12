package unnamed;

import com.valleto.p2p.MainActivity;

/**
 * MainActivity's ActivityResultCallback (R8-merged, kind 8): the permission request came back, so
 * the activity reads the microphone permission again and the screen follows recordPermissionGranted.
 */
public final class PermissionResultCallback implements ResultCallback {
    public final MainActivity activity;
    public final byte kind;

    public PermissionResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        activity.updatePermissionState();
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
