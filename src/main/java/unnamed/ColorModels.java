package unnamed;

/** androidx.compose.ui.graphics.colorspace.ColorSpaces: the two the code names. */
public final class ColorModels {
    public static final ColorModel srgb = new ColorModel("sRGB IEC61966-2.1", 0);
    // Color.Unspecified is Color(0, 0, 0, 0, Unspecified), packed as 16.
    public static final ColorModel unspecified = new ColorModel("None", 16);

    private ColorModels() {
    }
}
