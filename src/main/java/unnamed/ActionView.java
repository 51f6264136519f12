package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.platform.AbstractComposeView: a view that composes its content into a
 * HostView child. The composition is made when content is set (no need to wait for a window) and
 * released by release(). The parent composition context, when given, is a ContentState of an
 * enclosing composition; otherwise the app-wide Recomposer drives it.
 */
public abstract class ActionView extends FrameLayout {
    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) as the QR content calls it. */
    public static void surface(unnamed.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        SurfaceKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public final s6 host;
    private Composition composition;
    private Object parentContext;

    protected ActionView(Context context) {
        super(context);
        host = new s6(context);
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Disposes the composition when the view leaves its window (unless a pooling container keeps it).
        addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 1));
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** The content this view composes. */
    protected abstract Function2 content();

    protected final void ensureComposition() {
        if (composition == null) {
            UiApplier applier = new UiApplier(host.root);
            composition = parentContext instanceof ContentState
                    ? new Composition(applier, (ContentState) parentContext)
                    : new Composition(applier, Recomposer.getMain());
        }
        Function2 content = content();
        g50 wrapped = new g50(-1, false, content);
        java.lang.reflect.Method provideLocals = provideLocals();
        composition.setContent((composer, changed) -> {
            if (provideLocals == null) {
                wrapped.invoke(composer, changed);
            } else {
                try {
                    provideLocals.invoke(null, host, wrapped, composer, 0);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * CompositionLocals2.ProvideLocals (the host's locals around the content), looked up by name:
     * that class comes into the build only with its camera and screen helpers; without it the
     * content is composed with no host locals.
     */
    private static java.lang.reflect.Method provideLocals() {
        try {
            return Class.forName("unnamed.CompositionLocals2").getMethod("ProvideLocals", HostView.class, g50.class, gx0.class, int.class);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content() != null) {
            ensureComposition();
        }
    }

    /** Disposes the composition (its nodes leave the host). */
    public final void release() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    public final Composition getComposition() {
        return composition;
    }
}
