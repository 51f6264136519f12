/*
 * Modifier element that creates a VeilModifierNode, or updates an existing one, from its
 * animation, enter, exit and transform-state values. create builds a fresh node and update reuses
 * the given one, and both copy the same four fields. In equals, the transition and transform state
 * compare by identity, the animation and enter go through ObjectUtils.equal, and exit uses its own
 * equals.
 */
package unnamed;

final class VeilModifierElement extends AbstractStateFactory {

    public final bo0 enter;

    public final wo0 exit;

    public final SettingsStore mutableTransformState;

    /**
     * Used only in equality, hashing and text; create and update never copy it into the node.
     */
    public final SubNode transition;
    public final CachedStateHolder veilAnimation;

    public VeilModifierElement(SubNode subNode, CachedStateHolder veilAnimation, bo0 enter, wo0 exit, SettingsStore mutableTransformState) {
        this.transition = subNode;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final State create() {
        VeilModifierNode veilModifierNode = new VeilModifierNode();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
        return veilModifierNode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement veilModifierElement = (VeilModifierElement) object;
        if (this.transition != veilModifierElement.transition) {
            return false;
        }
        if (!ObjectUtils.equal(this.veilAnimation, veilModifierElement.veilAnimation) || !ObjectUtils.equal(this.enter, veilModifierElement.enter) || !this.exit.equals(veilModifierElement.exit)) {
            return false;
        }
        return this.mutableTransformState == veilModifierElement.mutableTransformState;
    }

    @Override
    public final void update(State state) {
        // A node of another type throws ClassCastException here. The node keeps its identity and
        // only its four fields change.
        VeilModifierNode veilModifierNode = (VeilModifierNode) state;
        veilModifierNode.getClass();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        SubNode subNode = this.transition;
        // Folds the fields with 31 per step in the order transition, animation, enter.a, exit.a,
        // transform state, with int overflow wrapping. If every hash is 1, the result is
        // ((((31+1)·31+1)·31+1)·31)+1 = 954305.
        return this.mutableTransformState.hashCode() + (this.exit.a.hashCode() + (this.enter.a.hashCode() + ((this.veilAnimation.hashCode() + (subNode.hashCode() * 31)) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
