package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Merged static helpers; only the Kotlin intrinsics are here.
 */
public final class cc1 {
    /**
     * A radio option row: a selectable row (role RadioButton, merged with its label, selected in
     * its semantics) with the radio mark and the label; a click runs onClick.
     */
    public static void g(boolean selected, String label, boolean disabled, kotlin.jvm.functions.Function0 onClick, gx0 composer, int changed) {
        composer.startReplaceGroup(-1521003214);
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        Modifier row = pr1.a.then(new ButtonElement((TextStyleSpec) source, null, true, !disabled, null, AlignmentSpec.RadioButton,
                onClick instanceof ClickHandler ? (ClickHandler) onClick : onClick::invoke)).then(new ToggleStateElement(selected));
        BoxLayouts.layout(composer, new ti2(false, new Padding(10f), Bias.CenterVertically), row, (c, ch) -> {
            Composer cc = (Composer) c;
            // The radio mark is the row's description (selected or not), so the label stays the row's text.
            BoxLayouts.layout(cc, BoxLayouts.measurePolicy(Calculator.Center, false),
                    SemanticsModifiers.semantics(pr1.a, false, new DescriptionSemantics(selected ? "\u25C9" : "\u25CB", (byte) 4)), null);
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodyLarge, cc, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** Modifier.clip(shape): the content's drawing clipped to the node's bounds (this host does not round the corners). */
    public static sr1 n(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }

    static final class ClipElement extends AbstractStateFactory {
        final Object shape;

        ClipElement(Object shape) {
            this.shape = shape;
        }

        @Override
        public State create() {
            ClipNode node = new ClipNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(State node) {
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ClipElement && java.util.Objects.equals(((ClipElement) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    static final class ClipNode extends State implements DrawNode {
        @Override
        public void draw(NodeDrawScope scope) {
            android.graphics.Canvas canvas = scope.nativeCanvas();
            int saved = canvas.save();
            Object shape = ((ClipElement) element).shape;
            ShapeOutline outline = shape instanceof Shape ? ((Shape) shape).createOutline(scope.getSize(), scope.getLayoutDirection(), scope) : null;
            if (outline != null && !outline.isRectangle()) {
                android.graphics.Path path = new android.graphics.Path();
                path.addRoundRect(outline.left, outline.top, outline.right, outline.bottom, outline.cornerRadius, outline.cornerRadius,
                        android.graphics.Path.Direction.CW);
                canvas.clipPath(path);
            }
            canvas.clipRect(0, 0, scope.coordinator.width, scope.coordinator.height);
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }

    /** Null-safe equals (Intrinsics.areEqual). */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void W(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The ViewModel's viewModelScope: a SupervisorJob on the main dispatcher, closed with the
     * ViewModel. The first call creates it; later calls return the same scope.
     */
    public static y10 G(ViewModel viewModel) {
        String key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        synchronized (viewModel.keyToCloseables) {
            AutoCloseable existing = viewModel.getCloseable(key);
            if (existing instanceof y10) {
                return (y10) existing;
            }
            y10 scope = new y10(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            viewModel.addCloseable(key, scope);
            return scope;
        }
    }

    /** Modifier.drawWithContent(onDraw): onDraw gets the node's draw scope and calls drawContent itself. */
    public static sr1 w(Modifier modifier, rv0 onDraw) {
        return modifier.then(new DrawWithContent(onDraw));
    }

    static final class DrawWithContent extends AbstractStateFactory {
        final rv0 onDraw;

        DrawWithContent(rv0 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public State create() {
            DrawNodeImpl node = new DrawNodeImpl();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(State node) {
            ((DrawNodeImpl) node).onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawWithContent && ((DrawWithContent) o).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    static final class DrawNodeImpl extends State implements DrawNode {
        rv0 onDraw;

        @Override
        public void draw(NodeDrawScope scope) {
            onDraw.invoke(scope);
        }
    }
    /**
     * DeferrableSurfaces.incrementAll: every surface of the list is taken into use, unless one is
     * already closed, which is thrown.
     */
    public static void J(java.util.List surfaces) throws SurfaceClosedException {
        for (Object item : surfaces) {
            DeferredSurface surface = (DeferredSurface) item;
            if (surface.getClosed()) {
                throw new SurfaceClosedException("Surface closed", surface);
            }
        }
    }

    /** Modifier.then(modifier) on the empty modifier (Modifier.Companion), as a sr1. */
    public static sr1 o(Modifier modifier) {
        return (sr1) pr1.a.then(modifier);
    }
}
