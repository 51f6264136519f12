package unnamed;

/** SemanticsPropertyReceiver under its short name: a(key, value) sets a property. */
public final class kp2 extends SemanticsConfig {
    public void a(SemanticsKey key, Object value) {
        set(key, value);
    }
}
