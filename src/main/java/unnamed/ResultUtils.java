package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobSupportKt;

/**
 * Merged static helpers; only the Kotlin/coroutines ones are here. Not final: TimedState extends it.
 */
public class ResultUtils {
    /** The identity card's button label, built once (ComposableSingletons). */
    public static ComposableBlock buttonContent;

    /** rememberScrollState() under the QR screen's name. */
    public static Widgets.ScrollPosition e0(Composer composer) {
        return Widgets.rememberScroll(composer);
    }

    /** Modifier.verticalScroll(state) under the QR screen's name. */
    public static sr1 q0(Modifier modifier, Widgets.ScrollPosition state) {
        return Widgets.verticalScroll(modifier, state);
    }
    /** The contact detail's share and profile button labels, built once. */
    public static g50 E;
    public static g50 F;

    /** kotlinx's COMPLETING_ALREADY marker (private there, read once through its accessor). */
    public static final Object COMPLETING_ALREADY = jobSymbol("access$getCOMPLETING_ALREADY$p");

    private static Object jobSymbol(String accessor) {
        try {
            return JobSupportKt.class.getMethod(accessor).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Unboxes a job state (an incomplete state box gives its state). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The value of a completed job state: the state with any box removed. */
    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** Checks that block is a function of the given arity before it is cast to one. */
    public static void checkArity(int arity, Object block) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The profile installer's diagnostics callback that ignores everything. */
    public static final LoadCallback DEFAULT_OPTIONS = new LoadCallback() {
        @Override
        public void onCompressed() {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * ProfileInstaller.writeProfile: a baseline profile is written only where ART takes one (API
     * 29 and up for this copy's profile versions) and the app's current profile file is writable;
     * otherwise the result (3 unsupported ART version, 4 not writable) goes to diagnostics on the
     * executor. The copy holds no profile transcoder, so a writable profile is left as it is.
     */
    public static void initialize(android.content.Context context, java.util.concurrent.Executor executor, LoadCallback diagnostics, boolean force) {
        android.content.Context app = context.getApplicationContext();
        java.io.File curProfile = new java.io.File(new java.io.File("/data/misc/profiles/cur/0", app.getPackageName()), "primary.prof");
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk < 29) {
            executor.execute(() -> diagnostics.onResultReceived(3, sdk));
        } else if (!curProfile.canWrite()) {
            executor.execute(() -> diagnostics.onResultReceived(4, null));
        }
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf: the local's value where the node sits. */
    public static Object read(State node, StateMediator local) {
        cg1 layoutNode = node.getLayoutNode();
        Object locals = layoutNode != null ? layoutNode.locals : null;
        if (locals instanceof DefaultSpec) {
            return ((DefaultSpec) locals).read(local);
        }
        return DefaultSpec.DEFAULT.read(local);
    }

    /** The clickable a button's content sits in: role Button, disabled while !enabled, with a remembered interaction source. */
    static Modifier buttonModifier(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer) {
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        return (modifier != null ? modifier : pr1.a).then(new ButtonElement((TextStyleSpec) source, null, true, enabled, null,
                AlignmentSpec.Button, onClick instanceof ClickHandler ? (ClickHandler) onClick : onClick::invoke));
    }

    /**
     * material3 Button / FilledTonalButton / OutlinedButton / TextButton as the screens call them: a
     * clickable row (role Button, disabled while !enabled) of the content, centred, inside the button
     * padding; the content gets the row scope. enabled is taken only when bit 2 of defaults is clear.
     */
    static void buttonImpl(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int defaults, int key) {
        composer.startReplaceGroup(key);
        Modifier clickable = buttonModifier(onClick, modifier, (defaults & 4) != 0 || enabled, composer);
        kotlin.jvm.functions.Function2 row = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ti2(false, null, Bias.CenterVertically), pr1.a,
                    (c2, ch2) -> ((kotlin.jvm.functions.Function3) content).invoke(LayoutScope.INSTANCE, c2, 0));
            return kotlin.Unit.INSTANCE;
        };
        BoxLayouts.layout(composer, BoxLayouts.padded(new s42(24f, 8f, 24f, 8f)), clickable, row);
        composer.endReplaceGroup();
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void Button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, 1599208063);
    }

    public static void a(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, 1599208063);
    }

    public static void button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, 1599208063);
    }

    /** FilledTonalButton / OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void SecondaryButton(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -1717924381);
    }

    public static void e(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -1717924381);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void TextButton(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -2106428362);
    }

    public static void button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -2106428362);
    }

    public static void render(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -2106428362);
    }

    public static void i(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        buttonImpl(onClick, modifier, enabled, content, composer, defaults, -2106428362);
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick): a tap runs onClick while enabled; the
     * semantics carry the click (labelled) and the role. Bits 0-2 of defaults default enabled (true),
     * the label and the role (none).
     */
    public static sr1 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick,
            int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            onClickLabel = null;
        }
        if ((defaults & 4) != 0) {
            role = null;
        }
        return (modifier != null ? modifier : pr1.a).then(new ButtonElement(new TextStyleSpec(), null, true, enabled, onClickLabel,
                role instanceof AlignmentSpec ? (AlignmentSpec) role : null, onClick instanceof ClickHandler ? (ClickHandler) onClick : onClick::invoke));
    }

    public static sr1 u(Modifier modifier, boolean enabled, String onClickLabel, Object role, ClickHandler onClick, int defaults) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /**
     * ShareUserScreen's content for ShareStateEmpty (changed, composer). The first commit holds no
     * body for it and nothing builds that branch, so it shows nothing.
     */
    public static void emptyContent(int changed, Composer composer) {
    }

    /**
     * ShareUserScreen's confirm dialog over the repository (onDismiss closes it). The first commit
     * holds no body for it and nothing builds that branch, so it shows nothing.
     */
    public static void confirmDialog(WalkieRepository repository, ClickHandler onDismiss, Composer composer, int changed) {
    }
}
