/*
 * Joins three strings in order; a null part appears as the text "null".
 */
package unnamed;

/** String concatenation helper. */
public final class OperatorOrBuilderLite {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
