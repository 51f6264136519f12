/*
 * Bridges a plain Activity to the lifecycle and result APIs. Each lifecycle callback drives the
 * LifecycleRegistry. Back presses go first to the registered callbacks. Activity results and
 * permission results both go to the ResultRegistry, and only an unclaimed result falls through to
 * the platform.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (its registry follows
 * the activity's callbacks) and routes permission and activity results to its ResultRegistry.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextRequestCode = new AtomicInteger();

    /** OnBackPressedDispatcher: the last enabled callback takes a back press before finish(). */
    public final java.util.ArrayList<rl> backCallbacks = new java.util.ArrayList<>();

    /**
     * Walks from the newest callback to the oldest, so the last enabled one wins. Later callbacks
     * are not tried. When none is enabled, the platform default runs and usually finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            rl callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    /**
     * Downward events are dispatched before super, while upward events come after it. Observers
     * therefore see pause, stop and destroy while the activity is still in its earlier state.
     */
    @Override
    protected void onPause() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * A request code the registry does not claim goes on to the platform's handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Packs the permissions and grant arrays into an Intent under RESULT_OK. Permission requests
     * can then share the activity-result dispatch path keyed by request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(PermissionsContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionsContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!this.resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
