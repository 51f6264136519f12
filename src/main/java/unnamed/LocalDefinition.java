package unnamed;

/** A ProvidableCompositionLocal: kind 0 makes it dynamic, 1 static. */
public class LocalDefinition extends ProvidableLocal {
    public LocalDefinition(ClickHandler defaultFactory, byte kind) {
        super(defaultFactory, kind == 0);
    }
}
