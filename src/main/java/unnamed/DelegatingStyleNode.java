package unnamed;

/** IndicationModifierNode: delegates to the node its indication factory made (delegate). */
public final class DelegatingStyleNode extends rr1 {
    public StyleDelegate delegate;

    /** DelegatingNode.delegate: the node is attached with this one. */
    public final void attachDelegate(StyleDelegate node) {
        addDelegate((State) node);
    }

    /** DelegatingNode.undelegate. */
    public final void detachDelegate(StyleDelegate node) {
        removeDelegate((State) node);
    }
}
