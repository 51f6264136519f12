/*
 * An immutable holder of one navigation's back-stack settings, filled in by
 * NavOptionsBuilder.build.
 */
package unnamed;

/** androidx.navigation.NavOptions: how one navigation treats the back stack. */
public final class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    /**
     * Null when the builder never set a route to pop up to.
     */
    public final String popUpToRoute;
    public final boolean popUpToInclusive;
    /**
     * Kept together with popUpToInclusive and copied unchanged from the builder.
     */
    public final boolean popUpToSaveState;

    public NavOptions(boolean singleTop, boolean restoreState, String popUpToRoute, boolean popUpToInclusive, boolean popUpToSaveState) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToRoute = popUpToRoute;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
    }
}
