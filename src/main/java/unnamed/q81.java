package unnamed;

/** LocalIndication: the indication clickables show; by default a bounded ripple. */
public final class q81 {
    public static final CompositionLocal2 a = new CompositionLocal2(() -> new BorderStyle(true, Float.NaN, FloatWrapper.UNSPECIFIED, null, true), (byte) 0);

    private q81() {
    }
}
