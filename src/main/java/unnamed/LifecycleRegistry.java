/*
 * Keeps one owner's lifecycle state and moves each registered observer, one event at a time, from
 * its own recorded state to that state. moveToState sets the new state and then runs sync, looping
 * while callbacks made during dispatch change the state again. addObserver catches a new observer
 * up at once. Reaching DESTROYED replaces the observer list with an empty one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * androidx.lifecycle.LifecycleRegistry: holds the owner's state and moves every observer through
 * the events between its own state and that state, observers added later catching up on add.
 */
public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public ArrayList<ObserverState> observers = new ArrayList<>();
    /**
     * handlingEvent is true while moveToState is syncing. A nested moveToState from inside a
     * callback only sets newEventOccurred, so the outer loop syncs again to the newest state
     * instead of recursing.
     */
    public boolean handlingEvent;
    public boolean newEventOccurred;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Pairs an observer with the state it was last moved to. dispatchEvent records the event's
     * target state before calling the observer, so observers that are not LifecycleEventObserver
     * are tracked but never told.
     */
    public static final class ObserverState {
        public LifecycleState state;
        public final LifecycleObserver observer;

        public ObserverState(LifecycleObserver observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
            state = event.getTargetState();
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    public final void setCurrentState(LifecycleState next) {
        moveToState(next);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        moveToState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding the same instance twice is ignored, since entries are compared by identity.
        for (ObserverState entry : observers) {
            if (entry.observer == observer) {
                return;
            }
        }
        // After destruction a new observer starts at DESTROYED and gets no events. Otherwise it
        // starts at INITIALIZED; with the registry at STARTED it then receives ON_CREATE, then
        // ON_START.
        ObserverState entry = new ObserverState(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        observers.add(entry);
        // Brings the new observer up to the current state, one event at a time.
        while (entry.state.compareTo(state) < 0 && observers.contains(entry)) {
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i).observer == observer) {
                observers.remove(i);
                return;
            }
        }
    }

    public final void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        // Going straight from INITIALIZED to DESTROYED is rejected; from CREATED it is allowed.
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        // The state is stored before the reentrancy check, so the outer sync loop picks up a
        // nested call's target.
        state = next;
        if (handlingEvent) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        do {
            newEventOccurred = false;
            sync();
        } while (newEventOccurred);
        handlingEvent = false;
        // Drops every observer once destroyed, so later adds start at DESTROYED.
        if (state == LifecycleState.DESTROYED) {
            observers = new ArrayList<>();
        }
    }

    private void sync() {
        // Going down, the newest observers hear first; going up, the oldest.
        for (int i = observers.size() - 1; i >= 0; i--) {
            // A callback earlier in this pass may have removed observers and shrunk the list.
            if (i >= observers.size()) {
                continue;
            }
            ObserverState entry = observers.get(i);
            while (entry.state.compareTo(state) > 0 && observers.contains(entry)) {
                // Going from RESUMED down to CREATED, an observer gets ON_PAUSE and then ON_STOP.
                entry.dispatchEvent(owner, LifecycleEvent.downFrom(entry.state));
            }
        }
        // Iterates a copy so callbacks that add or remove observers don't break the loop; contains
        // skips entries removed meanwhile.
        for (ObserverState entry : new ArrayList<>(observers)) {
            while (entry.state.compareTo(state) < 0 && observers.contains(entry)) {
                entry.dispatchEvent(owner, LifecycleEvent.upFrom(entry.state));
            }
        }
    }
}
