package unnamed;

/** ProvidableCompositionLocal under its short name (the theme local dp1.a is one). */
public abstract class zk0 extends ComposeLocalKey {
    protected zk0(ClickHandler defaultFactory, boolean dynamic) {
        super(defaultFactory, dynamic ? (byte) 0 : (byte) 1);
    }
}
