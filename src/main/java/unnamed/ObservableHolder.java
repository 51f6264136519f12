package unnamed;

/** A local's default value, made once on first read (Compose's LazyValueHolder). */
public final class ObservableHolder implements StateSource {
    private final ClickHandler factory;
    private boolean made;
    private Object value;

    public ObservableHolder(ClickHandler factory) {
        this.factory = factory;
    }

    @Override
    public Object compute(DefaultSpec spec) {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
