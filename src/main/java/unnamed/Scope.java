package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.savedstate.SavedStateRegistryOwner as SavedStateRegistryHolder sees it: a lifecycle owner. */
public interface Scope extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
