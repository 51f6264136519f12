package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Merged lifecycle-observer lambdas of the saved-state copy. Kind 1: the SavedStateRegistry
 * allows saving while its owner is started (on ON_START) and stops on ON_STOP.
 */
public final class OwnerObserver implements LifecycleEventObserver {
    public final byte kind;
    public final Object owner;

    public OwnerObserver(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (this.kind) {
            default:
                SavedStateRegistryHolder holder = (SavedStateRegistryHolder) this.owner;
                if (event == LifecycleEvent.ON_START) {
                    holder.enabled = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    holder.enabled = false;
                }
                return;
        }
    }
}
