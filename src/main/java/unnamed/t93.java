package unnamed;

import android.graphics.Typeface;

/** TypefaceResult.Immutable: a typeface that is ready (U). */
public final class t93 {
    public final Typeface U;

    public t93(Typeface typeface) {
        this.U = typeface;
    }
}
