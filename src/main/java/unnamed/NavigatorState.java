package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * androidx.navigation.NavigatorState: the back stack of one navigator and the entries that are
 * in a transition, both as state flows. A NavController subclasses it to follow the changes.
 */
public class NavigatorState {
    public final MutableStateFlow backStack = StateFlowKt.MutableStateFlow(new ArrayList<NavBackStackEntry>());
    public final MutableStateFlow transitionsInProgress = StateFlowKt.MutableStateFlow(new LinkedHashSet<NavBackStackEntry>());
    public boolean isNavigating;

    public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments) {
        return new NavBackStackEntry(destination, arguments);
    }

    /** Adds entry on top of the back stack. */
    public void push(NavBackStackEntry entry) {
        synchronized (this) {
            ArrayList<NavBackStackEntry> next = new ArrayList<>((List<NavBackStackEntry>) backStack.getValue());
            next.add(entry);
            backStack.setValue(next);
        }
    }

    public void pushWithTransition(NavBackStackEntry entry) {
        Set<NavBackStackEntry> transitions = new LinkedHashSet<>((Set<NavBackStackEntry>) transitionsInProgress.getValue());
        transitions.add(entry);
        List<NavBackStackEntry> stack = (List<NavBackStackEntry>) backStack.getValue();
        if (!stack.isEmpty()) {
            transitions.add(stack.get(stack.size() - 1));
        }
        transitionsInProgress.setValue(transitions);
        push(entry);
    }

    /** Removes popUpTo and every entry above it. */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        synchronized (this) {
            ArrayList<NavBackStackEntry> next = new ArrayList<>();
            for (NavBackStackEntry entry : (List<NavBackStackEntry>) backStack.getValue()) {
                if (entry.equals(popUpTo)) {
                    break;
                }
                next.add(entry);
            }
            backStack.setValue(next);
        }
    }

    /** Pops as pop does, first marking popUpTo and the entry that comes back as in transition. */
    public void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
        Set<NavBackStackEntry> current = (Set<NavBackStackEntry>) transitionsInProgress.getValue();
        List<NavBackStackEntry> stack = (List<NavBackStackEntry>) backStack.getValue();
        if (current.contains(popUpTo) && !stack.contains(popUpTo)) {
            return;
        }
        Set<NavBackStackEntry> transitions = new LinkedHashSet<>(current);
        transitions.add(popUpTo);
        int popIndex = stack.lastIndexOf(popUpTo);
        for (int i = stack.size() - 1; i >= 0; i--) {
            NavBackStackEntry entry = stack.get(i);
            if (!entry.equals(popUpTo) && i < popIndex) {
                transitions.add(entry);
                break;
            }
        }
        transitionsInProgress.setValue(transitions);
        pop(popUpTo, saveState);
    }

    /** The entry's transition is over: it leaves transitionsInProgress. */
    public void markTransitionComplete(NavBackStackEntry entry) {
        Set<NavBackStackEntry> transitions = new LinkedHashSet<>((Set<NavBackStackEntry>) transitionsInProgress.getValue());
        transitions.remove(entry);
        transitionsInProgress.setValue(transitions);
    }
}
