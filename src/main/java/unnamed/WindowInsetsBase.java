/*
 * Extends the platform implementation with constructors from raw insets or from a copy of another
 * holder's insets. Three accessors forward to the mandatory gesture, system gesture and tappable
 * element insets of the platform holder.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat.Impl20..28 over the platform's insets: the gesture and tappable insets. */
public class WindowInsetsBase extends ai3.Platform {
    public WindowInsetsBase(ai3 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsBase(ai3 host, WindowInsetsHolder other) {
        super(host, new WindowInsets(other.platformInsets));
    }

    public ha1 getMandatorySystemGestureInsets() {
        return getMandatoryInsets();
    }

    public ha1 getSystemGestureInsets() {
        return getSystemInsets();
    }

    public ha1 getTappableElementInsets() {
        return getTappableInsets();
    }
}
