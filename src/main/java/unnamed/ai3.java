/*
 * Wraps a view's window insets behind an InsetsHolder. A Platform holder sits over real
 * WindowInsets; a plain InsetsHolder is used when copying from null or from a non-platform source.
 * Queries go through the holder, and Platform converts compat type bits with toPlatformType before
 * asking WindowInsets. c() builds the wrapper and, when the view is attached, stores the view's
 * root insets and hands the holder the root view. Platform's consuming and inset operations return
 * new wrappers made through c() with no view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * androidx.core.view.WindowInsetsCompat: a view's window insets; a holds the implementation (the
 * platform's insets where there are some, else the empty InsetsHolder).
 */
public class ai3 {
    public final InsetsHolder a;

    public ai3(WindowInsets insets) {
        this.a = new Platform(this, insets);
    }

    /** A copy of other, or empty insets when other is null. */
    public ai3(ai3 other) {
        if (other != null && other.a instanceof Platform) {
            // The WindowInsets copy constructor gives this wrapper its own insets object rather
            // than sharing the one held by other.
            this.a = new Platform(this, new WindowInsets(((Platform) other.a).platformInsets));
        } else {
            this.a = new InsetsHolder(this);
        }
    }

    /** WindowInsetsCompat.toWindowInsetsCompat: wraps insets, with the view's root insets when attached. */
    public static ai3 c(WindowInsets insets, View view) {
        ai3 result = new ai3(insets);
        // Root insets come only from an attached view; for a null or detached view the holder is
        // given no root insets and no root view.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            result.a.setRootInsets(root != null ? new ai3(root) : null);
            result.a.onViewAttached(view.getRootView());
        }
        return result;
    }

    public final WindowInsets toWindowInsets() {
        // Non-platform holders have no WindowInsets, so null is returned for them.
        return a instanceof Platform ? ((Platform) a).platformInsets : null;
    }

    public final ha1 getInsets(int typeMask) {
        return a.getInsetsForType(typeMask);
    }

    public final boolean isVisible(int typeMask) {
        return a.isVisible(typeMask);
    }

    public final boolean isConsumed() {
        return a.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hashCode both go through the holder, which keeps them consistent.
        return o instanceof ai3 && java.util.Objects.equals(a, ((ai3) o).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    /** Compat type bits (statusBars 1 ... systemOverlays 256) to the platform's WindowInsets.Type bits. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        // Walks the nine compat bits from 1 to 256 by doubling, so bits above 256 are ignored. For
        // example, mask 9 yields statusBars() | ime().
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) != 0) {
                switch (i) {
                    case 1: result |= WindowInsets.Type.statusBars(); break;
                    case 2: result |= WindowInsets.Type.navigationBars(); break;
                    case 4: result |= WindowInsets.Type.captionBar(); break;
                    case 8: result |= WindowInsets.Type.ime(); break;
                    case 16: result |= WindowInsets.Type.systemGestures(); break;
                    case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                    case 64: result |= WindowInsets.Type.tappableElement(); break;
                    case 128: result |= WindowInsets.Type.displayCutout(); break;
                    // Only bit 256 reaches default, because each of the other eight powers of two
                    // has its own case.
                    default: result |= WindowInsets.Type.systemOverlays(); break;
                }
            }
        }
        return result;
    }

    /** The implementation over the platform's WindowInsets. */
    public static class Platform extends InsetsHolder {
        public final WindowInsets platformInsets;
        public ai3 rootInsets;

        public Platform(ai3 host, WindowInsets platformInsets) {
            super(host);
            this.platformInsets = platformInsets;
        }

        @Override
        public void setRootInsets(ai3 rootInsets) {
            this.rootInsets = rootInsets;
        }

        @Override
        public boolean isRound() {
            return platformInsets.isRound();
        }

        @Override
        public boolean isConsumed() {
            return platformInsets.isConsumed();
        }

        @Override
        public boolean isVisible(int type) {
            // type is a compat mask, so it is converted before the platform is asked.
            return platformInsets.isVisible(toPlatformType(type));
        }

        @Override
        public ha1 getInsetsForType(int type) {
            return ha1.c(platformInsets.getInsets(toPlatformType(type)));
        }

        @Override
        public ha1 getMaxInsets(int type) {
            // getInsetsIgnoringVisibility gives the insets a type would take even while it is
            // hidden.
            return ha1.c(platformInsets.getInsetsIgnoringVisibility(toPlatformType(type)));
        }

        @Override
        public ha1 getVisibleInsets() {
            return ha1.c(platformInsets.getSystemWindowInsets());
        }

        @Override
        public ha1 getStableInsets() {
            return ha1.c(platformInsets.getStableInsets());
        }

        @Override
        public ha1 getSystemInsets() {
            // Returns the platform's system gesture insets, which WindowInsetsBase exposes as
            // getSystemGestureInsets.
            return ha1.c(platformInsets.getSystemGestureInsets());
        }

        @Override
        public ha1 getMandatoryInsets() {
            return ha1.c(platformInsets.getMandatorySystemGestureInsets());
        }

        @Override
        public ha1 getTappableInsets() {
            return ha1.c(platformInsets.getTappableElementInsets());
        }

        @Override
        public qh0 getDisplayCutout() {
            android.view.DisplayCutout cutout = platformInsets.getDisplayCutout();
            return cutout == null ? null : new qh0(cutout);
        }

        @Override
        public ai3 inset(int insetLeft, int insetTop, int insetRight, int insetBottom) {
            // Passing no view to c() leaves the result without root insets.
            return ai3.c(platformInsets.inset(insetLeft, insetTop, insetRight, insetBottom), null);
        }

        @Override
        public ai3 getInsets() {
            // Wraps new insets with the display cutout consumed; this wrapper stays unchanged.
            return ai3.c(platformInsets.consumeDisplayCutout(), null);
        }

        @Override
        public ai3 getRootInsets() {
            // Wraps new insets with the stable insets consumed.
            return ai3.c(platformInsets.consumeStableInsets(), null);
        }

        @Override
        public ai3 getConsumedInsets() {
            // Wraps new insets with the system window insets consumed.
            return ai3.c(platformInsets.consumeSystemWindowInsets(), null);
        }
    }
}
