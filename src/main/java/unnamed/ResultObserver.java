/*
 * Routes results for one registry key to a callback by lifecycle event: start installs this
 * observer as the key's receiver and delivers any parked result, stop removes it, and destroy
 * drops the key from the registry.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle observer of one registered launcher: from ON_START its callback receives results
 * (a result that came while stopped is delivered then), ON_STOP stops that, ON_DESTROY unregisters.
 */
public final class ResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.registry.keyToCallback.put(this.key, this);
            // Removing the parked copy and its saved-state Bundle together keeps the two stores in
            // step, so a parked result is delivered once.
            Object[] parked = this.registry.parkedResults.remove(this.key);
            this.registry.pendingResults.remove(this.key);
            if (parked != null) {
                deliver((Integer) parked[0], (Intent) parked[1]);
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            this.registry.keyToCallback.remove(this.key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            this.registry.unregister(this.key);
        }
    }

    /**
     * The contract turns the raw code and intent into the value the callback gets.
     */
    public final void deliver(int resultCode, Intent data) {
        this.callback.onSuccess(this.contract.parseResult(resultCode, data));
    }
}
