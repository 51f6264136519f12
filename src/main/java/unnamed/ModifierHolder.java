/*
 * Builds and updates the layout node that sizes a container to its one content. create hands out a
 * Node that holds this element, and update stores the new element on the node and asks for
 * remeasurement. equals compares the three held objects by reference, so an element built from the
 * same animation, transform and scope counts as equal. The Node measures the child with the
 * incoming constraints unchanged, reports the child's own width and height, and places it at the
 * origin.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AnimatedContent's SizeModifierElement: the container measures its content and takes its size;
 * sizeAnimation, the running size transform and the scope are kept for updates.
 */
public final class ModifierHolder<T> extends AbstractStateFactory {
    final DeferredAnimation sizeAnimation;
    final Getter sizeTransform;
    final ListItemState scope;

    public ModifierHolder(DeferredAnimation sizeAnimation, Getter sizeTransform, ListItemState scope) {
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(State node) {
        node.element = this;
        // Without this invalidation the node would keep its last measured size after the element
        // changes.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        // Each field is compared with ==, not equals, so only the very same objects make two
        // elements equal.
        return other instanceof ModifierHolder && ((ModifierHolder) other).sizeAnimation == sizeAnimation
                && ((ModifierHolder) other).sizeTransform == sizeTransform && ((ModifierHolder) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sizeAnimation, sizeTransform, scope);
    }

    static final class Node extends State implements IntrinsicMeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // The constraints pass straight through, so the content picks its size within the
            // parent's bounds.
            Placeable placeable = measurable.measure(constraints);
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            // No alignment lines are reported, and the size is the child's: a 120×40 child gives a
            // 120×40 container, placed at offset (0, 0).
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), place);
        }
    }
}
