/*
 * Holds one font weight as an int that is range-checked at construction. Ordering, equality and
 * hashing all use that int alone, so two instances with the same weight act as one value in sorted
 * collections, sets and maps.
 */
package unnamed;

/** androidx.compose.ui.text.font.FontWeight (weight 1..1000); X is SemiBold, Y is Bold. */
public final class tu0 implements Comparable<tu0> {
    public static final tu0 X = new tu0(600);
    public static final tu0 Y = new tu0(700);

    public final int weight;

    public tu0(int weight) {
        // Weights such as 0 or 1001 throw here, so no instance can exist outside the range.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(tu0 other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tu0 && ((tu0) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
