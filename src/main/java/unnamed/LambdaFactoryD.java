package unnamed;

/** ComposableSingletons button labels of the group screen: kinds 8 and 9 of l50's labels. */
public final class LambdaFactoryD extends l50 {
    public LambdaFactoryD(byte kind) {
        super(kind);
    }
}
