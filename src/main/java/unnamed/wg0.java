package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The observer PopulateVisibleList puts on a back stack entry's lifecycle: the entry is in the
 * visible list from ON_START to ON_STOP (always, while inspecting).
 */
public final class wg0 implements LifecycleEventObserver {
    public final boolean inspecting;
    public final ou2 visible;
    public final jv1 entry;

    public wg0(boolean inspecting, ou2 visible, jv1 entry) {
        this.inspecting = inspecting;
        this.visible = visible;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (inspecting && !visible.contains(entry)) {
            visible.add(entry);
        }
        if (event == LifecycleEvent.ON_START && !visible.contains(entry)) {
            visible.add(entry);
        }
        if (event == LifecycleEvent.ON_STOP) {
            visible.remove(entry);
        }
    }
}
