package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** R8-merged statics: material3 TopAppBar under the name the app bars' merged lambdas call it by. */
public final class ComposeHelperB {
    /** TopAppBarDefaults.TopAppBarExpandedHeight (dp). */
    static final float EXPANDED_HEIGHT = 64f;
    /** The horizontal inset of the navigation icon, title and actions (dp). */
    static final float HORIZONTAL_PADDING = 4f;

    private ComposeHelperB() {
    }

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
     * scrollBehavior): a surface in the container colour over one row laid out by ToolbarMeasurePolicy,
     * the navigation icon at the start, the title (titleLarge) after it and the actions at the end,
     * each in its colour. Bit 4 of defaults defaults expandedHeight, bit 6 the colours; window insets
     * and scroll behaviour are not applied.
     */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, ComposeTextStyle colors, Object scrollBehavior, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2075410929);
        ThemeValues theme = (ThemeValues) composer.consume(ComposeLocalsHolder.appState);
        if ((defaults & 16) != 0 || Float.isNaN(expandedHeight)) {
            expandedHeight = EXPANDED_HEIGHT;
        }
        if ((defaults & 64) != 0 || colors == null) {
            colors = ComposeTheme.textStyle(theme.colorScheme.surface, theme.colorScheme.onSurface, composer);
        }
        ComposeTextStyle barColors = colors;
        MeasurePolicy policy = new ToolbarMeasurePolicy(() -> 0f, expandedHeight, new PaddingValuesImpl(0f, 0f, 0f, 0f));
        Function2 row = (c, ch) -> {
            Composer rc = (Composer) c;
            BoxLayouts.layout(rc, policy, SizeKt.fillMaxWidth(pr1.a, 1f), (c2, ch2) -> {
                Composer lc = (Composer) c2;
                slot(lc, "navigationIcon", SizeKt.padding(pr1.a, HORIZONTAL_PADDING, 0f, 0f, 0f), barColors.navigationIconContentColor,
                        navigationIcon == null ? null : (c3, ch3) -> ((Function2) navigationIcon).invoke(c3, 0));
                slot(lc, "title", SizeKt.padding(pr1.a, HORIZONTAL_PADDING, 0f), barColors.titleContentColor,
                        (c3, ch3) -> {
                            TextKt.provide(theme.typography.titleLarge, (Function2) title, (Composer) c3, 0);
                            return Unit.INSTANCE;
                        });
                slot(lc, "actionIcons", SizeKt.padding(pr1.a, 0f, 0f, HORIZONTAL_PADDING, 0f), barColors.actionIconContentColor,
                        actions == null ? null : (c3, ch3) -> {
                            BoxLayouts.layout((Composer) c3, new ti2(false, null, Bias.CenterVertically), pr1.a,
                                    (c4, ch4) -> ((Function3) actions).invoke(LayoutScope.INSTANCE, c4, 0));
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        SurfaceKt.Surface(modifier, barColors.containerColor, barColors.titleContentColor, null, row, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A box tagged with layoutId id (Modifier.layoutId), its content in LocalContentColor color. */
    static void slot(Composer composer, String id, Modifier modifier, long color, Function2 content) {
        Modifier tagged = modifier.then(new LayoutIdElement(id));
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), tagged, content == null ? null : (c, ch) -> {
            Composer bc = (Composer) c;
            bc.startProviders(new StateSpec[] {TextKt.LocalContentColor.provides(new FloatWrapper(color))});
            content.invoke(bc, 0);
            bc.endProviders();
            return Unit.INSTANCE;
        });
    }

    /** LayoutIdModifier's element (Modifier.layoutId(id)): its node leaves the id as the child's parent data. */
    static final class LayoutIdElement extends AbstractStateFactory {
        final Object layoutId;

        LayoutIdElement(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public State create() {
            return new LayoutIdNode(layoutId);
        }

        @Override
        public void update(State node) {
            ((LayoutIdNode) node).layoutId = layoutId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutIdElement && ObjectUtils.areEqual(layoutId, ((LayoutIdElement) other).layoutId);
        }

        @Override
        public int hashCode() {
            return layoutId.hashCode();
        }
    }
}
