/*
 * Navigator registered under the name "dialog" whose destinations are ChannelHolder instances;
 * navigate pushes each given entry onto the shared navigator state in order and ignores
 * navOptions, while popping goes through popWithTransition.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends NavigatorBase {
    @Override
    public final NavDestination createDestination() {
        return new ChannelHolder(this);
    }

    @Override
    public final void navigate(List entries, NavOptions navOptions) {
        for (NavBackStackEntry entry : (List<NavBackStackEntry>) entries) {
            getState().push(entry);
        }
    }

    @Override
    public final void popBackStackTo(NavBackStackEntry popUpTo, boolean savedState) {
        getState().popWithTransition(popUpTo, savedState);
        // popIndex is popUpTo's position in the back stack as it stands after popWithTransition;
        // every entry after that position is marked transition-complete below.
        int popIndex = CollectionUtils.indexOf((Iterable) getState().backStack.getValue(), popUpTo);
        int index = 0;

        for (Object item : (Iterable) getState().backStack.getValue()) {
            int i = index++;
            // Guards the running index against int overflow; the helper throws in that case.
            if (i < 0) {
                CollectionsHelper.throwIndexOverflow();
                throw null;
            }

            NavBackStackEntry entry = (NavBackStackEntry) item;
            if (i > popIndex) {
                getState().markTransitionComplete(entry);
            }
        }

    }
}
