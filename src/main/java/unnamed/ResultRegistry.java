package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.activity.result.ActivityResultRegistry of a BaseActivity: each key gets a request code;
 * a launch asks the activity (permissions, or an activity for a result), and the result goes to
 * the callback registered for the key while its owner is started, else waits for it.
 */
public final class ResultRegistry {
    public final Activity activity;
    /** key -> ConnectionHolder: the lifecycle and the observers registered for the key. */
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    /** Insertion-ordered, so the saved codes and keys share one order. */
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final Map<String, ResultObserver> keyToCallback = new HashMap<>();
    public final Map<String, Object[]> parkedResults = new HashMap<>();
    /** Keys launched whose result has not come back yet. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** The parked results as saved state: key -> Bundle of "resultCode" and "data". */
    public final Bundle pendingResults = new Bundle();
    private int nextCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void registerKey(String key) {
        if (this.keyToRc.containsKey(key)) {
            return;
        }
        int code = this.nextCode++;
        this.keyToRc.put(key, code);
        this.rcToKey.put(code, key);
    }

    public final void onLaunch(String key, ResultContract contract, Object input) {
        Integer code = this.keyToRc.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        this.launchedKeys.add(key);
        Intent intent = contract.createIntent(this.activity, input);
        if (PermissionsContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(PermissionsContract.EXTRA_PERMISSIONS);
            this.activity.requestPermissions(permissions == null ? new String[0] : permissions, code);
        } else {
            this.activity.startActivityForResult(intent, code);
        }
    }

    /** false when requestCode is none of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        ResultObserver observer = this.keyToCallback.get(key);
        if (observer != null) {
            observer.deliver(resultCode, data);
        } else {
            this.parkedResults.put(key, new Object[]{resultCode, data});
            Bundle result = new Bundle();
            result.putInt("resultCode", resultCode);
            result.putParcelable("data", data);
            this.pendingResults.putBundle(key, result);
        }
        return true;
    }

    public final void unregister(String key) {
        Integer code = this.keyToRc.remove(key);
        if (code != null) {
            this.rcToKey.remove(code);
        }
        this.keyToCallback.remove(key);
        this.parkedResults.remove(key);
        this.pendingResults.remove(key);
        this.launchedKeys.remove(key);
        Object holder = this.keyToLifecycleContainers.remove(key);
        if (holder != null) {
            ConnectionHolder container = (ConnectionHolder) holder;
            for (Object observer : container.pending) {
                container.client.removeObserver((androidx.lifecycle.LifecycleObserver) observer);
            }
            container.pending.clear();
        }
    }
}
