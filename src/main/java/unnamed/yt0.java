package unnamed;

import android.graphics.Typeface;

/**
 * FontFamilyResolverImpl for the generic families: b resolves a family, weight, style (1 italic)
 * and synthesis to a platform typeface.
 */
public final class yt0 implements xt0 {
    public final t93 b(d03 family, tu0 weight, int style, int synthesis) {
        Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
        int w = weight != null ? weight.weight : 400;
        return new t93(Typeface.create(base, w, style == 1));
    }
}
