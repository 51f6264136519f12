package unnamed;

/** ColorSpaces as the vector builder names them: DEFAULT is sRGB. */
public final class ColorConstants {
    public static final ColorModel DEFAULT = ColorModels.srgb;

    private ColorConstants() {
    }
}
