/*
 * Draws a bitmap as a node that fills its box. When the composer does not skip, invoke lays out a
 * centred box whose modifier chain ends in a BitmapElement. The element creates a BitmapNode or
 * updates one, and that node sizes itself to the maximum constraints and stretches the bitmap over
 * that size. Elements compare by bitmap identity, so a new Bitmap object counts as a change even
 * with the same pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: an image filling its box (the QR code's bitmap), drawn scaled to the node; nothing while
 * the bitmap is still null.
 */
public final class ImageContent implements Function2 {
    public final Bitmap bitmap;
    public final byte kind;

    public ImageContent(Bitmap bitmap, byte kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, the second argument is false, letting shouldExecute choose to
        // skip; skipToGroupEnd then passes over this group's content.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.bitmap != null) {
            // A fixed-key replace group wraps the conditional layout, so recompositions with and
            // without a bitmap keep distinct group shapes.
            composer.startReplaceGroup(-1367553130);
            BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, true), pr1.a.then(new BitmapElement(this.bitmap)), null);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    static final class BitmapElement extends AbstractStateFactory {
        final Bitmap bitmap;

        BitmapElement(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public State create() {
            BitmapNode node = new BitmapNode();
            node.element = this;
            node.bitmap = bitmap;
            return node;
        }

        @Override
        public void update(State node) {
            ((BitmapNode) node).bitmap = bitmap;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BitmapElement && ((BitmapElement) o).bitmap == bitmap;
        }

        @Override
        public int hashCode() {
            // Matches equals: the hash comes from the bitmap's identity, not its pixels.
            return System.identityHashCode(bitmap);
        }
    }

    static final class BitmapNode extends State implements DrawNode, IntrinsicMeasurePolicy {
        Bitmap bitmap;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // A bounded maximum wins; only an infinite one falls back to the bitmap's pixel size.
            // Example: max width 300 with a 64-pixel bitmap gives 300, and an unbounded width
            // gives 64.
            int width = Constraints.getMaxWidth(constraints) != Constraints.Infinity ? Constraints.getMaxWidth(constraints) : bitmap.getWidth();
            int height = Constraints.getMaxHeight(constraints) != Constraints.Infinity ? Constraints.getMaxHeight(constraints) : bitmap.getHeight();
            // The wrapped content is measured at exactly width×height, so it fills the same box.
            Placeable placeable = measurable.measure(Constraints.create(width, width, height, height, 0));
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        }

        @Override
        public void draw(NodeDrawScope scope) {
            android.graphics.Canvas canvas = scope.nativeCanvas();
            // A null source rectangle takes the whole bitmap and stretches it to the node's size
            // with no Paint, so the aspect ratio is not kept.
            canvas.drawBitmap(bitmap, null, new android.graphics.Rect(0, 0, scope.coordinator.width, scope.coordinator.height), null);
            // Content is drawn after the bitmap, so it appears on top of it.
            scope.drawContent();
        }
    }
}
