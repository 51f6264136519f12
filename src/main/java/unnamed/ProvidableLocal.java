package unnamed;

/**
 * androidx.compose.runtime.ProvidableCompositionLocal: a composition local that can be given a
 * value (provides). A dynamic local keeps its provided value in a state, so readers recompose
 * when it changes; a static one recomposes the whole provided content.
 */
public abstract class ProvidableLocal extends LocalKey {
    public final boolean dynamic;

    protected ProvidableLocal(ClickHandler defaultFactory, boolean dynamic) {
        super(defaultFactory);
        this.dynamic = dynamic;
    }

    public final ProvidedLocalValue provides(Object value) {
        return (ProvidedLocalValue) toSpec(value);
    }

    /** provides, but a value provided further out wins. */
    public final ProvidedLocalValue providesDefault(Object value) {
        ProvidedLocalValue spec = provides(value);
        spec.canOverride = false;
        return spec;
    }

    @Override
    public StateSpec toSpec(Object value) {
        return new ProvidedLocalValue(this, value, value == null, dynamic, dynamic ? KeyUtils.defaultPolicy : null, null);
    }
}
