package unnamed;

/** Color.convert(colorSpace): the colour's components repacked in the other space (no gamut mapping in this renderer). */
public final class CornerConverter {
    private CornerConverter() {
    }

    public static long convert(long color, ColorModel space) {
        int argb = FloatWrapper.toArgb(color);
        if (space.id == 0) {
            return FloatWrapper.fromArgb(argb);
        }
        return FloatWrapper.pack(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f,
                ((argb >>> 24) & 0xFF) / 255f, space);
    }
}
