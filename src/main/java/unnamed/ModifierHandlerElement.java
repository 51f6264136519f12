/*
 * Attaches a size listener to content: the element creates or updates a Node holding the callback,
 * and the node measures its single child, reports each new size and places the child at the
 * origin. equals and hashCode go by the callback's identity, so an element with the same callback
 * counts as unchanged.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** OnSizeChangedModifier (Modifier.onSizeChanged): the callback hears each new size of the content. */
public final class ModifierHandlerElement extends AbstractStateFactory {
    final ModifierCallback onSizeChanged;

    public ModifierHandlerElement(ModifierCallback onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.callback = onSizeChanged;
        return node;
    }

    /**
     * Swaps in the new callback but keeps lastSize, so a new callback hears nothing until the size
     * changes.
     */
    @Override
    public void update(State node) {
        ((Node) node).callback = onSizeChanged;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierHandlerElement && ((ModifierHandlerElement) other).onSizeChanged == onSizeChanged;
    }

    @Override
    public int hashCode() {
        return onSizeChanged.hashCode();
    }

    static final class Node extends State implements IntrinsicMeasurePolicy {
        ModifierCallback callback;
        /**
         * The last packed size reported; it starts at Long.MIN_VALUE so the first measure reports
         * too.
         */
        long lastSize = Long.MIN_VALUE;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            // Width goes in the high 32 bits and height in the low 32, e.g. 100 by 50 gives (100
            // << 32) | 50; the mask keeps the height's sign bits out of the width half.
            long size = (((long) placeable.width) << 32) | (placeable.height & 0xffffffffL);
            if (size != lastSize) {
                lastSize = size;
                callback.invoke(Long.valueOf(size));
            }
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), place);
        }
    }
}
