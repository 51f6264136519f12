package unnamed;

/** A ProvidableCompositionLocal: kind 0 makes it dynamic, 1 static. */
public class ComposeLocalKey extends ProvidableLocal {
    public ComposeLocalKey(ClickHandler defaultFactory, byte kind) {
        super(defaultFactory, kind == 0);
    }
}
