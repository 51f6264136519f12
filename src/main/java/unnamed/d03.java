/*
 * Two fixed instances pair a display name, returned by toString, with the matching Android
 * Typeface; the private constructor keeps them the only instances.
 */
package unnamed;

import android.graphics.Typeface;

/** androidx.compose.ui.text.font.FontFamily (the generic families): a is Default, c is Monospace. */
public final class d03 {
    public static final d03 a = new d03("FontFamily.Default", Typeface.DEFAULT);
    public static final d03 c = new d03("FontFamily.Monospace", Typeface.MONOSPACE);

    public final String name;
    public final Typeface typeface;

    private d03(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    @Override
    public String toString() {
        return name;
    }
}
