/*
 * Holds a single shared KeyCountMap instance, created empty at class load.
 */
package unnamed;

/** androidx.collection's emptyObjectIntMap. */
public final class KeyCountMaps {
    public static final KeyCountMap EMPTY = new KeyCountMap();

    private KeyCountMaps() {
    }
}
