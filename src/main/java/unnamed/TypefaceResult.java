package unnamed;

import android.graphics.Typeface;

/**
 * A typeface result that is already available; loaded is always true.
 */
public final class TypefaceResult implements Getter {
    public final Typeface typeface;
    public final boolean loaded = true;

    public TypefaceResult(Typeface typeface, int mask) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return typeface;
    }
}
