package unnamed;

/** ProvidableCompositionLocal under its short name (the theme local dp1.a is one). */
public abstract class zk0 extends ComposeLocalKey {
    protected zk0(ClickHandler defaultFactory, boolean dynamic) {
        super(defaultFactory, dynamic ? (byte) 0 : (byte) 1);
    }

    /** provides(value) under the short name; a colour boxed as r20 goes in as the FloatWrapper the colour locals hold. */
    public final ProvidedLocalValue a(Object value) {
        return provides(value instanceof r20 ? new FloatWrapper(((r20) value).a) : value);
    }
}
