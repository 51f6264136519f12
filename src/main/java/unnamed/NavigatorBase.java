package unnamed;

import java.util.List;

/**
 * androidx.navigation.Navigator: creates destinations of one kind and moves its NavigatorState's
 * back stack when navigated to or popped.
 */
public abstract class NavigatorBase {
    public NavigatorState state;
    public boolean isAttached;

    public abstract NavDestination createDestination();

    /** The NavController attaches its state before the first navigation. */
    public void onAttach(NavigatorState state) {
        this.state = state;
        this.isAttached = true;
    }

    public final NavigatorState getState() {
        NavigatorState current = state;
        if (current == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return current;
    }

    /** Pushes each entry, in list order. */
    public void navigate(List entries, NavOptions navOptions) {
        for (Object entry : entries) {
            getState().push((NavBackStackEntry) entry);
        }
    }

    /** Pops popUpTo and everything above it. */
    public void popBackStackTo(NavBackStackEntry popUpTo, boolean savedState) {
        getState().pop(popUpTo, savedState);
    }

    /** The NavigatorName a navigator class carries. */
    public static String nameOf(Class navigatorClass) {
        NavigatorName name = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
        String value = name != null ? name.value() : null;
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return value;
    }
}
