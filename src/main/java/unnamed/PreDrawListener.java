/*
 * Runs the action once, just before the view's next draw, then removes itself as both pre-draw and
 * attach-state listener. If the view is detached first, the listener is removed without running
 * the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** androidx.core.view.OneShotPreDrawListener: runs the action once before the next draw. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public PreDrawListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
        this.observer = view.getViewTreeObserver();
    }

    public void removeListener() {
        // The saved observer stops being alive once the view attaches elsewhere, so removal then
        // goes through the view's current observer.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
