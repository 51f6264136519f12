package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.savedstate.SavedStateRegistryOwner as SavedStateRegistryHolder sees it: a lifecycle owner. */
public interface Scope extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();

    /** The handler the owner runs its own work on. */
    android.os.Handler scheduler();
}
