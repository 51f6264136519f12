/*
 * Keeps a weak per-view map of insets animation callbacks and walks the view tree to deliver
 * prepare, start, progress and end events. Each dispatch first calls the view's own callback, if
 * one is registered, then recurses into each child of a ViewGroup in index order, so a parent
 * hears an event before its descendants. Setting a callback also installs an apply-insets listener
 * on the view, and clearing it removes that listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * WindowInsetsAnimationCompat.Impl21: the per-view callbacks and their dispatch down the view
 * tree. setCallback installs the InsetsApplyListener that starts the animations.
 */
public final class InsetsAnimationImpl {
    /**
     * Easing curves for showing or hiding the keyboard or the system bars, each a single shared
     * instance.
     */
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new android.view.animation.LinearInterpolator();
    public static final Interpolator SHOW_BARS_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator HIDE_BARS_INTERPOLATOR = new PathInterpolator(0.2f, 0f, 0f, 1f);

    /**
     * Weak keys let a detached view and its callback be collected. WeakHashMap is not thread-safe,
     * so every read and write locks on the map.
     */
    private static final Map<View, InsetsAnimationCallback> CALLBACKS = new WeakHashMap<>();

    private InsetsAnimationImpl() {
    }

    public static InsetsAnimationCallback getCallback(View view) {
        synchronized (CALLBACKS) {
            return CALLBACKS.get(view);
        }
    }

    public static void setCallback(View view, InsetsAnimationCallback callback) {
        synchronized (CALLBACKS) {
            if (callback == null) {
                CALLBACKS.remove(view);
            } else {
                CALLBACKS.put(view, callback);
            }
        }
        // Runs outside the lock; passing null removes the view's apply-insets listener along with
        // the callback.
        view.setOnApplyWindowInsetsListener(callback != null ? new InsetsApplyListener(view, callback) : null);
    }

    public static void dispatchOnPrepare(View view, InsetsAnimation animation, WindowInsetsCompat insets, boolean stopDispatch) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The insets are stored on the callback before prepare runs, so prepare can read them.
            callback.insets = insets;
            callback.prepare(animation.animationImpl);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchOnStart(View view, InsetsAnimation animation, yr1 bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.start(animation.animationImpl, bounds);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchOnProgress(View view, ai3 insets, List running) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // A callback may return changed insets, and the children then receive those instead;
            // all siblings get the value left by their parent's callback.
            insets = callback.progress(insets, running);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, running);
            }
        }
    }

    public static void dispatchOnEnd(View view, InsetsAnimation animation) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.end(animation.animationImpl);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i), animation);
            }
        }
    }
}
