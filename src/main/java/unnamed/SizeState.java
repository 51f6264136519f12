/*
 * A mutable holder of a size and a visibility flag. DEFAULT is one shared instance with no size
 * and not visible, and its public fields can still be changed.
 */
package unnamed;

import android.util.Size;

public final class SizeState {
    public static final SizeState DEFAULT;
    public Size size;
    public boolean visible;

    static {
        SizeState size = new SizeState();
        size.size = null;
        size.visible = false;
        DEFAULT = size;
    }
}
