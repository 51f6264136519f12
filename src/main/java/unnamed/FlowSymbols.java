package unnamed;

/** Flow markers: NULL stands for "no value yet" where null is a valid value (kotlinx's NullSurrogate NULL). */
public final class FlowSymbols {
    public static final NamedMarker NULL = new NamedMarker("NULL", (byte) 1);

    private FlowSymbols() {
    }
}
