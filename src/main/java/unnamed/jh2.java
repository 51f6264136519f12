package unnamed;

/**
 * androidx.compose.ui.graphics.colorspace.Rgb (the parts the code reads): e/f the component
 * range, k the opto-electronic transfer function (oetf), n the electro-optical one (eotf).
 * sRGB's functions by default.
 */
public class jh2 {
    public final float e;
    public final float f;
    public final DoubleOperator k;
    public final DoubleOperator n;

    public jh2(float min, float max, DoubleOperator oetf, DoubleOperator eotf) {
        this.e = min;
        this.f = max;
        this.k = oetf;
        this.n = eotf;
    }

    /** sRGB: components 0..1 with the standard transfer functions. */
    public static jh2 srgb() {
        return new jh2(0f, 1f,
                x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : 12.92 * x,
                x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92);
    }
}
