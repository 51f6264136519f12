package unnamed;

/** Merged static helpers; only the color one of the UI layer is here. */
public final class b7 {
    private b7() {
    }

    /**
     * Card(modifier, colors(containerColor, contentColor), border, content): mask bit 1 defaults the
     * container to the surface colour.
     */
    public static void r(Modifier modifier, long containerColor, long contentColor, Object border, g50 content, Composer composer,
            int changed, int mask) {
        long container = (mask & 2) != 0 ? ThemeAccess.colors(composer).surface : containerColor;
        CardKit.card(modifier != null ? modifier : pr1.a, CornerShapes.a(12.0f), container, contentColor, 0f, 0f, border, content,
                composer, 0, 0);
    }

    /** Modifier.padding(paddingValues). */
    public static sr1 R(Modifier modifier, SizeSpec padding) {
        return SizeKt.padding(modifier, padding);
    }

    /** Modifier.padding(all). */
    public static sr1 S(Modifier modifier, float all) {
        return SizeKt.padding(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static sr1 T(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** padding$default: bit 1 of mask leaves horizontal at 0, bit 2 vertical. */
    public static sr1 U(Modifier modifier, float horizontal, float vertical, int mask) {
        return SizeKt.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding$default(start, top, end): bits 1, 2 and 4 of mask leave start, top and end at 0. */
    public static sr1 W(Modifier modifier, float start, float top, float end, int mask) {
        return SizeKt.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long b(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        return FloatWrapper.pack(red, green, blue, alpha, colorSpace);
    }

    /** Arrangement.Start (e) and Arrangement.Top (g): the children packed from the start. */
    public static final Padding e = new Padding(0f);
    public static final Padding g = new Padding(0f);

    /**
     * The app's avatar: a circle of the size (dp) in the colour given (else one picked from the
     * name) with the name's initial, or the picture image holds (base64 image text, decoded by
     * stateLoader mode 0) clipped to the circle once it is decoded.
     */
    public static void q(String name, String image, float size, long background, long foreground, r20 color, long dotColor, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1187318436);
        Object picture = composer.rememberedValue();
        if (picture == Composer.EMPTY) {
            picture = Preconditions2.createState(null);
            composer.updateRememberedValue(picture);
        }
        StateHolder2 decoded = (StateHolder2) picture;
        kotlin.jvm.functions.Function2 load = StateLoaderKt.stateLoader(image, (byte) 0);
        jo1.m(image, null, (scope, completion) -> load.invoke(decoded, completion), composer);
        ImageHolder bitmap = (ImageHolder) decoded.getValue();
        long fill = color != null ? color.a : background != 0L ? background : avatarColor(name);
        String initial = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
        Modifier box = Controls.clip(SizeKt.background(SizeKt.size(pr1.a, size), fill, ShapeFactory.rounded(size / 2f)), ShapeFactory.rounded(size / 2f));
        long textColor = foreground != 0L ? foreground : FloatWrapper.fromArgb(0xFFFFFFFF);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), box, (c, ch) -> {
            if (bitmap != null) {
                new ImageContent(bitmap.bitmap, (byte) 1).invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            }
            TextKt.Text(initial, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262138);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** A colour from the name's hash, the same for the same name. */
    static long avatarColor(String name) {
        float hue = Math.floorMod(name == null ? 0 : name.hashCode(), 360);
        return FloatWrapper.fromArgb(android.graphics.Color.HSVToColor(new float[] {hue, 0.45f, 0.75f}));
    }

    /** The speaking indicator: a dot of the colour and size (dp). */
    public static void k(long color, float size, Composer composer, int changed) {
        ChunkFlags.Spacer(composer, SizeKt.background(SizeKt.size(pr1.a, size), color, ShapeFactory.rounded(size / 2f)));
    }
}
