package unnamed;

/**
 * material3 Icon (and the grab-bag classes that call it under other names extend this one): a
 * 24 dp box (the modifier's size wins) that carries the content description in its semantics and
 * stands in for the vector's drawing; the tint defaults to LocalContentColor.
 */
public class AlertDialogKt {
    protected AlertDialogKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        Modifier m = modifier != null ? modifier : pr1.a;
        if (contentDescription != null) {
            m = SizeKt.contentDescription(m, contentDescription);
        }
        float width = icon instanceof IconVector ? ((IconVector) icon).defaultWidth : 24f;
        float height = icon instanceof IconVector ? ((IconVector) icon).defaultHeight : 24f;
        ChunkFlags.Spacer(composer, SizeKt.size(m, width, height));
        composer.endReplaceGroup();
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** A 24 dp material icon of one filled outline through the points (x, y pairs in the 24-unit viewport). */
    static DialogScope outlineIcon(String name, float... points) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder((byte) 0);
        path.addMoveTo(points[0], points[1]);
        for (int i = 2; i + 1 < points.length; i += 2) {
            path.addLineTo(points[i], points[i + 1]);
        }
        path.addClose();
        ImageVectorBuilder.addPath(builder, path.commands, new uu2(FloatWrapper.fromArgb(0xFF000000)));
        return builder.build();
    }

    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
