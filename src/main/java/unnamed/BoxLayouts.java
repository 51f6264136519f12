/*
 * Supplies measure policies and the single path that emits a layout node. layout starts or reuses
 * a node, pushes the policy, local map, key hash and modifier through set, then composes the
 * content into it. set writes a property only on insertion or when the value changed. BoxPolicy
 * equality therefore decides whether a node's policy is reapplied.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Box's measure policy (children measured with loosened constraints, or the minimum passed on
 * when propagateMinConstraints, the box as big as the largest, each child placed by the
 * alignment) and the node emission every layout composable goes through (Layout()).
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy measurePolicy(Calculator alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A single-child layout inset by the padding (PaddingValues, in dp) on each side. */
    public static MeasurePolicy padded(SizeSpec padding) {
        // The lone child is measured with the incoming constraints shrunk by the paddings and
        // placed at (left, top). For example, 16 dp on each side at density 2 gives 32 px, so
        // horizontal is 64; a max width of 400 leaves the child 336, and a 300 px child makes the
        // box 364. With no child, the box is just the padding size, clamped.
        return (scope, measurables, constraints) -> {
            LayoutDirection direction = scope.getLayoutDirection();
            int left = padding != null ? scope.roundToPx(padding.resolveStartOffset(direction)) : 0;
            int right = padding != null ? scope.roundToPx(padding.resolveEndOffset(direction)) : 0;
            // Top comes from endScale and bottom from startScale; keep this pairing when changing
            // SpecSize.
            int top = padding != null ? scope.roundToPx(padding.endScale()) : 0;
            int bottom = padding != null ? scope.roundToPx(padding.startScale()) : 0;
            int horizontal = left + right;
            int vertical = top + bottom;
            long inner = Constraints.offset(constraints, -horizontal, -vertical);
            Placeable child = measurables.isEmpty() ? null : ((Measurable) measurables.get(0)).measure(inner);
            int width = Constraints.constrainWidth(constraints, (child != null ? child.width : 0) + horizontal);
            int height = Constraints.constrainHeight(constraints, (child != null ? child.height : 0) + vertical);
            Function1 place = placement -> {
                if (child != null) {
                    PlacementScope.place((PlacementScope) placement, child, left, top);
                }
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        };
    }

    /** Emits a layout node with the policy and modifier, composing content into it. */
    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Function2 content) {
        // The key hash and local map are taken before the node starts, so they describe the call
        // site rather than the children.
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeSupport.applyDefaults(composer, modifier);
        // The order matters: the node must be created or reused before its properties are set, and
        // content composes into it before end(true) closes it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.NODE_CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        set(composer, ComposeConstants.setMeasurePolicy, policy);
        set(composer, ComposeConstants.setLocalMap, localMap);
        set(composer, ComposeConstants.setKeyHash, Integer.valueOf(keyHash));
        set(composer, ComposeConstants.setModifier, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        // The slot is read on every pass, inserting too, so updateRememberedValue has one to replace.
        Object previous = composer.rememberedValue();
        // Nothing is applied when recomposing with an equal value. BoxPolicy's equals keeps an
        // unchanged alignment and flag from reapplying the policy.
        if (composer.inserting || !ObjectUtils.areEqual(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    static final class BoxPolicy implements LayoutPolicy, unnamed.BoxPolicy {
        final Calculator alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(Calculator alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // Unless min constraints are propagated, children get a minimum of 0 and keep the
            // box's maximums, so each can be smaller than the box.
            long childConstraints = propagateMinConstraints ? constraints
                    : Constraints.create(0, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0);
            int count = measurables.size();
            Placeable[] placeables = new Placeable[count];
            // The box starts at the minimum size, grows to the largest child in each axis, and is
            // then clamped to the maximum. With min 0, children of 100x40 and 60x80 give a 100x80
            // box.
            int width = Constraints.getMinWidth(constraints);
            int height = Constraints.getMinHeight(constraints);
            for (int i = 0; i < count; i++) {
                Placeable p = ((Measurable) measurables.get(i)).measure(childConstraints);
                placeables[i] = p;
                width = Math.max(width, p.width);
                height = Math.max(height, p.height);
            }
            width = Math.min(width, Constraints.getMaxWidth(constraints));
            height = Math.min(height, Constraints.getMaxHeight(constraints));
            final int w = width;
            final int h = height;
            final LayoutDirection direction = scope.getLayoutDirection();
            Function1 place = placement -> {
                for (Placeable p : placeables) {
                    // Sizes are packed with the width in the high 32 bits and the height in the
                    // low bits; the returned offset is unpacked the same way into x (high) and y
                    // (low).
                    long offset = alignment.map(((long) p.width << 32) | (p.height & 0xFFFFFFFFL), ((long) w << 32) | (h & 0xFFFFFFFFL), direction);
                    PlacementScope.place((PlacementScope) placement, p, (int) (offset >> 32), (int) offset);
                }
                return Unit.INSTANCE;
            };
            return scope.layout(w, h, Collections.emptyMap(), place);
        }

        @Override
        public boolean equals(Object other) {
            // Two policies match when their alignments are equal and their flags agree; hashCode
            // uses the same two fields.
            return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                    && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
        }
    }
}
