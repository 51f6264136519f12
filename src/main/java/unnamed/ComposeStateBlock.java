/*
 * Composable body that draws a selectable surface box. It builds a modifier chain with background
 * color, shape, border and selection handling, then emits one layout node with a box measure
 * policy and runs the content lambda inside it. When the composer reports nothing changed, the
 * whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateBlock implements Function2 {
    public final Modifier modifier;
    public final TextStyleSpec style;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final Border border;
    public final boolean selected;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final ComposableLambda content;

    public ComposeStateBlock(Modifier modifier, TextStyleSpec textStyleSpec, Shape shape, long j, float f, Border colorSpec, boolean z, boolean z2, ClickHandler clickHandler, ComposableLambda composableLambda) {
        this.modifier = modifier;
        this.style = textStyleSpec;
        this.shape = shape;
        this.color = j;
        this.elevation = f;
        this.border = colorSpec;
        this.selected = z;
        this.enabled = z2;
        this.onClick = clickHandler;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed, together with whether its low two bits differ from 2, tells the
        // composer whether to run this body or skip to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoxAlignment alignment = AlignmentDefaults.DEFAULT;
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier modifier4 = this.modifier.then(empty);
            ComposeLocalKey localKey = SurfaceDefaults.primaryShape;
            ((Boolean) composer.consume(localKey)).getClass();
            Modifier surfaceColorFilter = modifier4.then(ModifierCompanion.DEFAULT);
            // The fill color is derived from the base color and the elevation before it reaches
            // applySurface.
            long backgroundColor = SurfaceHelpers.resolveColor(color, elevation, composer);
            // Density turns a size of zero into pixels, and that value goes to applySurface
            // together with shape, color and border.
            float f = ((DensityScale) composer.consume(CompositionLocals2.DensityLocal)).toPx(0.0F);
            Shape shape = this.shape;
            Modifier roundedBackground = SurfaceHelpers.applySurface(surfaceColorFilter, shape, backgroundColor, border, f);
            ((Boolean) composer.consume(localKey)).getClass();
            BorderStyle indication = SurfaceDefaults.surfaceColors(false, shape, 215);
            // Selection handling wraps the already styled surface, using selected, enabled, style,
            // the indication and onClick; semantics then wrap the whole chain.
            Modifier clickable = SharedUtils.selectable(roundedBackground, selected, style, indication, enabled, null, onClick);
            Modifier surface = SharedUtils.wrapSemantics(clickable);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeConstants.defaultAlignment, true);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.applyDefaults(composer, surface);
            NodeCompanion.INSTANCE.getClass();
            // On first composition a new node is created, and on recomposition the existing one is
            // reused; its properties must be set before content runs so the children compose into
            // a configured node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // updateStateIfChanged pushes the measure policy, local map, key hash and modifier
            // onto the node, with the recompose marker emitted before the modifier.
            InteropUtils.updateStateIfChanged(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            InteropUtils.updateStateIfChanged(ComposeConstants.setLocalMap, composer, localMap);
            Integer valueOf = Integer.valueOf(keyHash);
            InteropUtils.updateStateIfChanged(ComposeConstants.setKeyHash, composer, valueOf);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(ComposeConstants.setModifier, composer, materialized);
            // Content composes as the node's children, with 0 as its changed mask.
            content.invoke(composer, 0);
            // Closes the node group that startReusableNode opened.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
