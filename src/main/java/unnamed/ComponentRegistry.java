package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * CameraX's QuirkSettingsHolder (also named HubFactory): the quirk settings, and the observers
 * told of them, each on its own executor, when they register and whenever the settings change.
 */
public final class ComponentRegistry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();

    public final Observable registry = new Observable(new Object());

    /** The observable value: the current settings and the registered observers. */
    public static final class Observable {
        public Object value;
        public final ArrayList<Object[]> observers = new ArrayList<>();

        public Observable(Object value) {
            this.value = value;
        }

        public final void register(Executor executor, Binding observer) {
            Object current;
            synchronized (this) {
                observers.add(new Object[]{executor, observer});
                current = value;
            }
            executor.execute(() -> observer.onNewData(current));
        }

        public final void set(Object newValue) {
            ArrayList<Object[]> targets;
            synchronized (this) {
                value = newValue;
                targets = new ArrayList<>(observers);
            }
            for (Object[] entry : targets) {
                Binding observer = (Binding) entry[1];
                ((Executor) entry[0]).execute(() -> observer.onNewData(newValue));
            }
        }
    }
}
