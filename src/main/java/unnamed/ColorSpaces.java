package unnamed;

/** ColorSpaces as the background node names it: DEFAULT is sRGB. */
public final class ColorSpaces {
    public static final ColorModel DEFAULT = ColorModels.srgb;

    private ColorSpaces() {
    }
}
