package unnamed;

/** LocalSelectionRegistrar: none unless a selection container provides one. */
public final class ErrorLocals {
    public static final CompositionLocal2 DEFAULT_ERROR = new CompositionLocal2(() -> null, (byte) 0);

    private ErrorLocals() {
    }
}
