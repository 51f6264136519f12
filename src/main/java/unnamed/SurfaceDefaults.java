/*
 * Provides static surface defaults: a composition local for shape, a static local for border, and
 * two shared BorderStyle objects for enabled and disabled surfaces. surfaceColors returns one of
 * the shared objects when the resolved settings match them, and otherwise allocates a new
 * BorderStyle.
 */
package unnamed;

public abstract class SurfaceDefaults {

    public static final CompositionLocal2 primaryShape;
    public static final StaticLocal primaryBorder;
    public static final BorderStyle enabledColors;
    public static final BorderStyle disabledColors;

    static {
        SpringSpecFactory shapeFactory = new SpringSpecFactory((byte) 23);
        primaryShape = new CompositionLocal2(shapeFactory, (byte) 0);
        LocalDefaultLambda borderFactory = new LocalDefaultLambda((byte) 16);
        primaryBorder = new StaticLocal(borderFactory, (byte) 0);
        ColorModel colorModel = ColorModels.unspecified;
        // Both constants use NaN elevation, the all-zero unspecified color and no shape; they
        // differ only in the enabled flag.
        enabledColors = new BorderStyle(true, Float.NaN, ComposeHolderB.color(0.0f, 0.0f, 0.0f, 0.0f, colorModel), null, true);
        disabledColors = new BorderStyle(false, Float.NaN, ComposeHolderB.color(0.0f, 0.0f, 0.0f, 0.0f, colorModel), null, true);
    }

    /**
     * The bits of i select defaults: bit 1 forces enabled, bit 2 uses NaN elevation instead of 20,
     * and bit 8 drops the shape.
     */
    public static BorderStyle surfaceColors(
            boolean requestedEnabled,
            Shape shape,
            int i
    ) {
        boolean enabled = (i & 1) != 0 ? true : requestedEnabled;
        // A clear bit 2 gives elevation 20, which fails the NaN comparison below and always
        // produces a new object.
        float tonalElevation = (i & 2) != 0 ? Float.NaN : 20.0f;
        ColorModel colorModel = ColorModels.unspecified;
        long containerColor = ComposeHolderB.color(0.0f, 0.0f, 0.0f, 0.0f, colorModel);
        Shape shapeValue = (i & 8) != 0 ? null : shape;
        // Example: i = 11 sets all three bits, so enabled is true, elevation is NaN and shape is
        // null, and the comparison results alone decide whether a shared constant is returned.
        if (!DimensionCompare.same(tonalElevation, Float.NaN) || !ColorCompare.same(containerColor, ComposeHolderB.color(0.0f, 0.0f, 0.0f, 0.0f, colorModel)) || shapeValue != null) {
            return new BorderStyle(enabled, tonalElevation, containerColor, shapeValue, true);
        }
        // Reuse the most common configurations so callers asking for standard
        // enabled/disabled colors do not force a new defaults object.
        return enabled ? enabledColors : disabledColors;
    }
}
