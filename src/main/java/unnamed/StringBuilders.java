package unnamed;

/** R8-merged string building helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
