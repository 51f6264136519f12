package unnamed;

/** The contact detail's copy and close button labels, built once. */
public final class DetailSingletons {
    public static g50 n0;
    public static g50 o0;

    private DetailSingletons() {
    }
}
