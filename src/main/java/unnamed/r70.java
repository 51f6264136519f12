package unnamed;

/**
 * The platform composition locals (CompositionLocalsKt) under their short names; the locals are
 * CompositionLocals2's: k software keyboard controller, n window info, p pointer icon service,
 * s scroll capture in progress.
 */
public final class r70 {
    public static final StaticLocal k = CompositionLocals2.CompositionLocalK;
    public static final StaticLocal n = CompositionLocals2.WindowInfoLocal;
    public static final StaticLocal p = CompositionLocals2.CompositionLocalP;
    public static final CompositionLocal2 s = CompositionLocals2.CompositionLocalS;

    private r70() {
    }
}
