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
