package unnamed;

public final class SessionStarter implements ChannelAction {
    public final ValueHolder scopeHolder;
    public final Object startValue;
    public final qd state;
    public final Key key;
    public final Codec codec;
    public final float scale;
    public final ChannelAction onFrame;

    public SessionStarter(ValueHolder valueHolder, Object obj, qd state, Key key, Codec codec, float f, ChannelAction channelAction) {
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
        long time = (Long) obj;
        qd animation = this.state;
        Factory factoryStore = animation.d();
        Object targetValue = animation.e();
        Codec codecLocal = this.codec;
        Encoder encoder = new Encoder(codecLocal, (byte) 2);
        Transfer transferPublish = new Transfer(this.startValue, factoryStore, this.key, time, targetValue, time, encoder);
        CompatUtilsKt.advanceTime(transferPublish, time, this.scale, animation, codecLocal, this.onFrame);
        this.scopeHolder.value = transferPublish;
        return ha3.a;
    }
}
