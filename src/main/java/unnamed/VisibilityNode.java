package unnamed;

/** EnterExitTransitionModifierNode: the enter and exit transitions whose transforms give the specs. */
public final class VisibilityNode extends rr1 {
    public Transition enter;
    public Transition exit;

    public VisibilityNode(Transition enter, Transition exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /** An EnterTransition or ExitTransition: its data. */
    public static final class Transition {
        public final Data data;

        public Transition(Data data) {
            this.data = data;
        }
    }

    /** TransitionData: the transform (null when the transition has none). */
    public static final class Data {
        public final TransformSpec transform;

        public Data(TransformSpec transform) {
            this.transform = transform;
        }
    }
}
