package unnamed;

/**
 * The colour spaces (ColorSpaces, by id) that a colour's Android conversion checks: sRGB is the
 * default, Unspecified is "no colour", and the rest are the spaces Android knows only from later
 * SDK levels or under another id.
 */
public final class CornerKinds {
    public static final ColorModel DEFAULT = ColorModels.srgb;
    public static final ColorModel CUT = ColorModels.unspecified;
    public static final ColorModel ANGLED = new ColorModel("Extended sRGB IEC61966-2-2:2003", 2);
    public static final ColorModel BEVELED = new ColorModel("scRGB IEC 61966-2-2:2003", 3);
    public static final ColorModel ROUNDED = new ColorModel("Oklab", 17);
    public static final ColorModel SCALLOPED = new ColorModel("Hybrid Log Gamma encoding", 18);
    public static final ColorModel SCALLOPED_TWO = new ColorModel("Perceptual Quantizer encoding", 19);

    private CornerKinds() {
    }
}
