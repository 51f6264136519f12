/*
 * Starts an animation session from a frame time. On invoke it builds an AnimationScope from the
 * start value, the animation's converter and target, and the key. It then advances the scope to
 * that time and stores it in the ValueHolder.
 */
package unnamed;

public final class SessionStarter implements ChannelAction {
    public final ValueHolder scopeHolder;
    public final Object startValue;
    public final Animation state;
    public final Key key;
    public final AnimState codec;
    public final float scale;
    public final ChannelAction onFrame;

    public SessionStarter(ValueHolder valueHolder, Object obj, Animation state, Key key, AnimState codec, float f, ChannelAction channelAction) {
        this.scopeHolder = valueHolder;
        this.startValue = obj;
        this.state = state;
        this.key = key;
        this.codec = codec;
        this.scale = f;
        this.onFrame = channelAction;
    }

    // Builds the scope for the first frame, runs that frame and publishes the scope.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long; a null fails when it is unboxed.
        long time = (Long) obj;
        Animation animation = this.state;
        Factory factoryStore = animation.getTypeConverter();
        Object targetValue = animation.getTargetValue();
        AnimState codecLocal = this.codec;
        Encoder encoder = new Encoder(codecLocal, (byte) 2);
        // The frame time fills both time arguments of the new scope.
        AnimationScope transferPublish = new AnimationScope(this.startValue, factoryStore, this.key, time, targetValue, time, encoder);
        CompatUtilsKt.advanceTime(transferPublish, time, this.scale, animation, codecLocal, this.onFrame);
        // The scope is stored only after advanceTime returns, so the holder never sees it before
        // its first frame has run.
        this.scopeHolder.value = transferPublish;
        return ha3.a;
    }
}
