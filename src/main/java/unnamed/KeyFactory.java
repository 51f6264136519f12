package unnamed;

/** Another name of the merged Function1 lambdas of tn0 (kind 18: a byte as two hex digits). */
public final class KeyFactory extends tn0 {
    public KeyFactory(byte kind) {
        super(kind);
    }
}
