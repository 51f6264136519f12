/*
 * Attaches a registry to its owner's lifecycle, at most once, and holds fields for saved state.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryHolder {
    public final Scope owner;
    public final DispatchTask registry;
    public boolean attached;

    public final void attach() {
        // The lifecycle check comes first, so a repeat call after initialization fails with the
        // initialization message rather than the already-attached one.
        if (this.owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            CoroutineIntrinsics.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.attached) {
            // The registry runs before the observer is added and the flag is set; a second attach
            // while still initializing throws.
            this.registry.invoke();
            this.owner.getLifecycle().addObserver(new OwnerObserver(this, (byte) 1));
            this.attached = true;
            return;
        }
        CoroutineIntrinsics.throwIllegalState("SavedStateRegistry was already attached.");
    }

    public final LockObject savedStateBuffer = new LockObject((byte) 22);
    public Bundle savedState;
    public boolean restored;
    public final Slots savedStateList = new Slots();
    public boolean enabled = true;

    public SavedStateRegistryHolder(Scope owner, DispatchTask registry) {
        this.owner = owner;
        this.registry = registry;
        long[] emptyGroup = ScatterMapSupport.EMPTY_GROUP;
    }
}
