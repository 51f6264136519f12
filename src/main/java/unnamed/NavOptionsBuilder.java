/*
 * Collects navigation settings that start as false or null. build copies their current values into
 * a new NavOptions, so later changes to the builder do not reach options already built.
 */
package unnamed;

/** androidx.navigation.NavOptionsBuilder: what a navigate(route) { ... } block sets, built into NavOptions. */
public final class NavOptionsBuilder {
    /**
     * Becomes NavOptions.singleTop in build.
     */
    public boolean launchSingleTop;
    public boolean restoreState;
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public final NavOptions build() {
        return new NavOptions(launchSingleTop, restoreState, popUpToRoute, popUpToInclusive, popUpToSaveState);
    }
}
