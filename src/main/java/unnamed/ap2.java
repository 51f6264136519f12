package unnamed;

/** SemanticsModifierNode under its short name: l0(receiver) applies the semantics. */
public interface ap2 extends SemanticsProvider {
    void l0(kp2 receiver);

    @Override
    default void applySemantics(SemanticsConfig config) {
        l0((kp2) config);
    }
}
