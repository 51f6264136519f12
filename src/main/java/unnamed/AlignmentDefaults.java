package unnamed;

/** The default alignments: a Box's content at the top start. */
public final class AlignmentDefaults {
    public static final BoxAlignment DEFAULT = BoxAlignment.TopStart;
    public static final BoxAlignment CENTER = BoxAlignment.Center;

    private AlignmentDefaults() {
    }
}
