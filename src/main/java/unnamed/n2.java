/*
 * A StateCreator whose constructor hands its kind byte straight to the superclass.
 */
package unnamed;

public final class n2 extends StateCreator {
    public n2(byte kind) {
        super(kind);
    }
}
