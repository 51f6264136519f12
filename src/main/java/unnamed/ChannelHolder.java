/*
 * A navigation destination built from a DialogNavigator that starts with empty composable content
 * and a new FloatNaNKey channel.
 */
package unnamed;

public final class ChannelHolder extends NavDestination {

    public ChannelHolder(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        this.context = ComposableCache.empty;
        this.channel = new FloatNaNKey();
    }

    public final ComposableLambda context;
    public final FloatNaNKey channel;
}
