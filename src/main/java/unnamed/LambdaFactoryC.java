package unnamed;

/** ComposeTitleLambda under the name the bars and the channel badge build it by (its titles, back icons, badge and settings icon). */
public final class LambdaFactoryC extends ComposeTitleLambda {
    public LambdaFactoryC(byte kind) {
        super(kind);
    }
}
