package unnamed;

/** Transition (s83) as DeferredAnimation (CachedStateHolder) names it. */
public class StateOwner extends s83 {
    public StateOwner(NodeKey state, s83 parent) {
        super(state, parent);
    }
}
