package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** An owner that keeps listeners and lets them go again. */
public class OwnerHost extends Owner {
    public final Set<BaseEventListener> listeners = new CopyOnWriteArraySet<>();

    public final void release(BaseEventListener listener) {
        this.listeners.remove(listener);
    }
}
