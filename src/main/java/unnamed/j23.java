/*
 * Wraps a text alignment code in an object that is compared and hashed by that code alone;
 * toString names the known codes.
 */
package unnamed;

/** androidx.compose.ui.text.style.TextAlign (boxed): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public class j23 {
    public final int a;

    public j23(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j23 && ((j23) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        switch (a) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            // Any code outside 1 to 6, including 0, prints as Unspecified.
            default: return "Unspecified";
        }
    }
}
