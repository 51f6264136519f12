package unnamed;

/**
 * Merged static helpers; only the arrangement ones are here (Arrangement.Center and SpaceBetween:
 * outPositions receives each item's start for items of sizes in totalSize; reversed lays them out
 * from the end).
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** The id as it stands in a route (contact/<hex>, group/<hex>): lower-case hex. */
    public static String toHexString(byte[] id) {
        return InteropUtils.bytesToHex(id);
    }

    public static String encodeId(byte[] id) {
        return InteropUtils.bytesToHex(id);
    }

    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int gaps = Math.max(sizes.length - 1, 1);
        float gap = (totalSize - consumed) / (float) gaps;
        // A single item sits at the start (at the end when reversed).
        float current = (reversed && sizes.length == 1) ? gap : 0f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }
    }

    /** PaddingValues.calculateLeftPadding(layoutDirection): start in LTR, end in RTL. */
    public static float calculateLeftPadding(PaddingValuesImpl padding, LayoutDirection layoutDirection) {
        return layoutDirection == Direction.Ltr ? padding.start : padding.end;
    }

    /** PaddingValues.calculateRightPadding(layoutDirection): end in LTR, start in RTL. */
    public static float calculateRightPadding(PaddingValuesImpl padding, LayoutDirection layoutDirection) {
        return layoutDirection == Direction.Ltr ? padding.end : padding.start;
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        Surface(modifier, color, contentColor, shape, content, composer, changed, defaults);
    }

    /**
     * material3 Surface(modifier, color, contentColor, shape, content): a box (minimum sizes passed
     * on) over a background of the colour in the shape, its content in LocalContentColor (the
     * theme's onSurface when none is given).
     */
    public static void Surface(Modifier modifier, long color, long contentColor, Object shape, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        long onColor = contentColor != 0L ? contentColor : ((ThemeValues) composer.consume(dp1.a)).colorScheme.onSurface;
        Modifier background = SizeKt.background(modifier != null ? modifier : pr1.a, color, shape instanceof Shape ? (Shape) shape : null);
        composer.startProviders(new StateSpec[] {TextKt.LocalContentColor.provides(new FloatWrapper(onColor))});
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.TopStart, true), background, content);
        composer.endProviders();
        composer.endReplaceGroup();
    }

    /** The scan screen's cached button labels. */
    public static g50 cachedLambdaH;
    public static g50 cachedLambdaI;
    public static g50 cachedLambdaJ;

    /** The talk banner's speaking dot (the colour and size in dp). */
    public static void renderSpacer(long color, float size, Composer composer, int changed) {
        b7.k(color, size, composer, changed);
    }

    /** The talk banner's avatar (b7.q): name, picture data, size (dp) and colours. */
    public static void renderTitle(String name, String image, float size, long background, long foreground, r20 color, long dotColor,
            Composer composer, int changed, int defaults) {
        b7.q(name, image, size, background, foreground, color, dotColor, composer, changed, defaults);
    }

    /**
     * A settings entry: the label above the current text, the whole entry clickable (role Button)
     * while enabled.
     */
    public static void surface(String label, String text, boolean enabled, ClickHandler onClick, Composer composer, int changed) {
        composer.startReplaceGroup(1460331904);
        Modifier entry = SizeKt.padding(SizeKt.FILL_MAX_WIDTH.then(new ButtonElement(null, null, true, enabled, null, null, onClick)), 16f, 8f);
        BoxLayouts.layout(composer, new ti2(true, null, null), entry, (c, ch) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
