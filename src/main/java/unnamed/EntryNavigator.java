package unnamed;

/**
 * navigation-compose's ComposeNavigator: the navigator of "composable" destinations, whose
 * entries NavHost marks transition-complete once their enter or exit has run.
 */
@NavigatorName("composable")
public final class EntryNavigator extends NavigatorBase {
    @Override
    public final NavDestination createDestination() {
        return new NavDestination(this);
    }
}
