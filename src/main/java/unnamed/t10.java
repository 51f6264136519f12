package unnamed;

/**
 * AbstractClickableNode as ClickableLambda reads it: s0 the indication node factory, v0 the
 * indication node made from it (a delegate of this node), C0 whether that node is made lazily
 * on the first press rather than at once.
 */
public abstract class t10 extends rr1 {
    public TextStyleSpec interactionSource;
    public ClickHandler onClick;
    public t81 s0;
    public qf0 v0;
    public boolean C0;

    /** undelegate(node). */
    public final void T0(qf0 node) {
        removeDelegate((State) node);
    }

    /** initializeIndicationAndInteractionSourceIfNeeded: makes the indication node once a factory is set. */
    public final void a1() {
        if (this.v0 != null || this.s0 == null) {
            return;
        }
        if (this.interactionSource == null) {
            this.interactionSource = new TextStyleSpec();
        }
        qf0 node = this.s0.create(this.interactionSource);
        addDelegate((State) node);
        this.v0 = node;
    }

    /** The click: runs onClick. */
    public final void b1() {
        this.onClick.invoke();
    }
}
