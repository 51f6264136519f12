package unnamed;

import android.graphics.Typeface;

/**
 * A typeface result that is already available; loaded is always true.
 */
public final class TypefaceResult implements Getter {
    public final Typeface typeface;
    public final boolean loaded = true;
    /** The font request's result code: 0 (success), as the typeface is at hand. */
    public final int resultCode = 0;

    public TypefaceResult(Typeface typeface, int mask) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return typeface;
    }
}
