package unnamed;

import android.content.Context;
import android.os.Process;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

/**
 * Merged static helpers: the coroutine builders (launch, async) and a few plain helpers. The UI
 * members of this merged class (render and the cached composable labels) are not here.
 */
public final class CoroutineBuilders {
    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors) under the group screen's name;
     * mask bit 3 defaults enabled (true). A disabled switch takes no clicks.
     */
    public static void c(boolean checked, ChannelAction onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int mask) {
        boolean on = (mask & 8) != 0 || enabled;
        pm0.g(Boolean.valueOf(checked), modifier, null, on ? onCheckedChange : null, (gx0) composer, 0);
    }

    /**
     * Modifier.align(alignment) as a box child: the content takes the space it is offered and sits
     * at the alignment in it.
     */
    public static sr1 e(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    static final class AlignElement extends AbstractStateFactory {
        final BoxAlignment alignment;

        AlignElement(BoxAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public State create() {
            AlignNode node = new AlignNode();
            node.alignment = alignment;
            return node;
        }

        @Override
        public void update(State node) {
            ((AlignNode) node).alignment = alignment;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlignElement && ((AlignElement) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    static final class AlignNode extends State implements IntrinsicMeasurePolicy {
        BoxAlignment alignment;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable placeable = measurable.measure(Constraints.loosen(constraints));
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : placeable.width;
            int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : placeable.height;
            LayoutDirection direction = scope.getLayoutDirection();
            kotlin.jvm.functions.Function1 place = placement -> {
                long offset = alignment.map(((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL),
                        ((long) width << 32) | (height & 0xFFFFFFFFL), direction);
                PlacementScope.place((PlacementScope) placement, placeable, (int) (offset >> 32), (int) offset);
                return kotlin.Unit.INSTANCE;
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), place);
        }
    }
    /** A composable lambda built once and kept (ComposableSingletons): a group header's content. */
    public static ComposableLambda cachedLambda;
    /** The same for GatedComposable's button label. */
    public static ComposableLambda cachedButtonLambda;
    /** The group screen's button labels and dialog titles, built once (ComposableSingletons). */
    public static ComposableContent ownerButtonLabel;
    public static ComposableContent memberButtonLabel;
    public static ComposableContent guestButtonLabel;
    public static ComposableContent pendingRequestTitle;
    public static ComposableContent pendingInviteTitle;
    public static ComposableContent deleteDialogTitle;
    public static ComposableContent leaveDialogTitle;
    public static ComposableContent leaveDialogText;
    public static ComposableContent settingsDialogTitle;

    /**
     * launch(context, start, block) with the defaults flags selects: bit 0 an empty context, bit 1
     * CoroutineStart.DEFAULT. The job is the project's StandaloneCoroutine (lazy one for LAZY).
     */
    public static DeferredValue launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags) {
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        BaseRunner coroutine = start.isLazy() ? new SafeRunner(newContext, block) : new BaseRunner(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** async(context, block) with CoroutineStart.DEFAULT; bit 0 of flags selects an empty context. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The Delay of the context's dispatcher, or the default one. */
    public static Delay getDelay(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int compareStrings(String a, String b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * ContentScale Fit factor of two packed sizes (width in the high 32 bits, height in the low, as
     * float bits): the smaller of the dst/src ratios of the two axes.
     */
    public static float maxOf(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        return Math.min(widthScale, heightScale);
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors): a toggle (role Checkbox) whose
     * click hands !checked to onCheckedChange; its state is in the semantics (ToggleableState).
     */
    public static void render(boolean checked, ChannelAction onCheckedChange, Modifier modifier, boolean enabled, Overlay colors,
            Composer composer, int changed, byte defaults) {
        composer.startReplaceGroup(-2118660998);
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        ClickHandler toggle = () -> onCheckedChange != null ? onCheckedChange.invoke(!checked) : kotlin.Unit.INSTANCE;
        Modifier base = modifier != null ? modifier : pr1.a;
        Modifier toggleable = base.then(new ButtonElement((TextStyleSpec) source, null, true, enabled && onCheckedChange != null, null,
                AlignmentSpec.Checkbox, toggle)).then(new ToggleStateElement(checked));
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false), toggleable, null);
        composer.endReplaceGroup();
    }

    /** A Box { content() } inset by amount (dp) on every side. */
    public static void render(float amount, ComposableBlock content, UiComposer composer, int changed) {
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, false), SizeKt.padding(pr1.a, amount), content);
    }
}
