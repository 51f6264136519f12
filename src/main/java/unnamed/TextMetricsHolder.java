/*
 * Reports density and font scale by reading the owner's layout on every call. createHandler wraps
 * an action in a kind-22 CallbackHolder and stores it in phase$delegate, replacing any earlier
 * holder.
 */
package unnamed;

public final class TextMetricsHolder implements MetricsSource {
    public TextOwner owner;
    public CallbackHolder phase$delegate;

    @Override
    public final float getDensity() {
        return this.owner.getLayout().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getLayout().getFontScale();
    }

    public final CallbackHolder createHandler(ChannelAction channelAction) {
        CallbackHolder holder = new CallbackHolder((byte) 22, false);
        holder.action = channelAction;
        this.phase$delegate = holder;
        return holder;
    }
}
