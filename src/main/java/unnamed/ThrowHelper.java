package unnamed;

import kotlin.ResultKt;

/**
 * Merged static helpers; only the Result one is here (typography, colors and errorIcon belong to
 * the UI side).
 */
public final class ThrowHelper {
    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** MaterialTheme.colorScheme. */
    public static Navigator colors(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colorScheme;
    }

    /** MaterialTheme.typography. */
    public static ContactFilter typography(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).typography;
    }

    private static DialogScope errorIcon;

    /** Icons.Filled.Error (24 dp): a round badge with an exclamation mark, built once. */
    public static IconVector errorIcon() {
        if (errorIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Error", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
            PathBuilder path = new PathBuilder((byte) 0);
            path.addMoveTo(12f, 2f);
            path.addCubicTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
            path.addCubicTo(2f, 17.52f, 6.48f, 22f, 12f, 22f);
            path.addCubicTo(17.52f, 22f, 22f, 17.52f, 22f, 12f);
            path.addCubicTo(22f, 6.48f, 17.52f, 2f, 12f, 2f);
            path.addClose();
            path.addMoveTo(13f, 17f);
            path.addHorizontalTo(11f);
            path.addVerticalTo(15f);
            path.addHorizontalTo(13f);
            path.addClose();
            path.addMoveTo(13f, 13f);
            path.addHorizontalTo(11f);
            path.addVerticalTo(7f);
            path.addHorizontalTo(13f);
            path.addClose();
            ImageVectorBuilder.addPath(builder, path.commands, new uu2(FloatWrapper.fromArgb(0xFF000000)));
            errorIcon = builder.build();
        }
        return errorIcon;
    }
}
