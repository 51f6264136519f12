package unnamed;

/** AndroidCompositionLocals under its short name: f is LocalView (the host view, the owner local). */
public final class c7 {
    public static final CompositionLocal2 f = CompositionLocals2.OwnerLocal;

    private c7() {
    }
}
