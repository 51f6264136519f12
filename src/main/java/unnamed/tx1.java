/*
 * Holds one static constant, ku2.STRUCTURAL, and cannot be instantiated.
 */
package unnamed;

public final class tx1 {
    public static final ku2 w0 = ku2.STRUCTURAL;

    private tx1() {
    }
}
