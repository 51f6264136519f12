/*
 * Base insets implementation whose getters return neutral defaults: ha1.e for inset values, empty
 * rectangle lists, no cutout, every type visible, not round and not consumed. Every setter and
 * lifecycle hook does nothing. getInsets, getRootInsets and getConsumedInsets all return the
 * wrapped ai3, and inset(...) returns the shared CONSUMED value whatever its arguments. equals and
 * hashCode read through the getters, so subclass overrides take part in them.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsHolder {

    public static final ai3 CONSUMED;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The builder class depends on the SDK level (36 and up, 35, 34, 31 to 33, 30, below 30).
        // The chain then reads getConsumedInsets from the built value's root insets, once, at
        // class initialisation.
        CONSUMED = (sdk >= 36 ? new nh3()
                : sdk >= 35 ? new mh3()
                        : sdk >= 34 ? new lh3()
                                : sdk >= 31 ? new kh3()
                                        : sdk >= 30 ? new jh3()
                                                : new ih3()).b().a
                .getInsets().a.getRootInsets().a.getConsumedInsets();
    }

    public final ai3 insets;

    public InsetsHolder(ai3 insets) {
        this.insets = insets;
    }

    public void setInsetsByType(ha1[] insets) {}

    public void setStableInsets(ha1 insets) {}

    public void setRootInsets(ai3 rootInsets) {}

    public void copyInto(ai3 other) {}

    public void setVisibility(int types) {}

    public void setTouchableRects(Rect[][] touchableRects) {}

    public void setBoundingRects(Rect[][] boundingRects) {}

    public void setDisplayCutout(qh0 displayCutout) {}

    public ai3 getInsets() {
        return insets;
    }

    public ai3 getRootInsets() {
        return insets;
    }

    public ai3 getConsumedInsets() {
        return insets;
    }

    public void onViewDetached(View view) {}

    public void onViewAttached(View view) {}

    public void reset() {}

    public boolean isVisible(int type) {
        return true;
    }

    public ai3 inset(
            int insetLeft, int insetTop, int insetRight, int insetBottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public qh0 getDisplayCutout() {
        return null;
    }

    /**
     * System, tappable and mandatory insets all delegate to getVisibleInsets, so overriding that
     * one method changes all three.
     */
    public ha1 getSystemInsets() {
        return getVisibleInsets();
    }

    public ha1 getStableInsets() {
        return ha1.e;
    }

    public ha1 getTappableInsets() {
        return getVisibleInsets();
    }

    public ha1 getMandatoryInsets() {
        return getVisibleInsets();
    }

    public ha1 getVisibleInsets() {
        return ha1.e;
    }

    public ha1 getMaxInsets(int type) {
        // A type with bit 8 set sends the message to li.u and returns null, so type 9 (8 | 1)
        // gives null while type 1 gives ha1.e.
        if ((type & 8) != 0) {
            li.u(
                    "Unable to query the maximum insets for IME");
            return null;
        }

        return ha1.e;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getWaterfallRects(int type) {
        return Collections.emptyList();
    }

    public ha1 getInsetsForType(int type) {
        return ha1.e;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal holders get equal hashes.
        return Objects.hash(isRound(), isConsumed(), getVisibleInsets(), getStableInsets(), getDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts any subclass, and the comparison uses the getters rather than the
        // insets field, so two holders wrapping different ai3 values can still be equal.
        if (!(o instanceof InsetsHolder)) return false;
        InsetsHolder other = (InsetsHolder) o;
        return isRound() == other.isRound()
                && isConsumed() == other.isConsumed()
                && Objects.equals(this.getVisibleInsets(), other.getVisibleInsets())
                && Objects.equals(this.getStableInsets(), other.getStableInsets())
                && Objects.equals(this.getDisplayCutout(), other.getDisplayCutout());
    }
}
