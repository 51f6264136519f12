package unnamed;

/**
 * An item sorted by the int its index i selects.
 */
public class ji1 {
    public int i;

    public ji1(int index) {
        this.i = index;
    }
}
