package unnamed;

/** A composition local as the screens name it (CompositionLocal); every provided local (ProvidableLocal) is one. */
public abstract class LocalKey extends StateMediator {
    protected LocalKey(ClickHandler defaultFactory) {
        super(defaultFactory);
    }
}
