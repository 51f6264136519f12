package unnamed;

/**
 * A view over a scatter map: V is the map.
 */
public class do0 {
    public final du1 V;

    public do0(du1 map) {
        this.V = map;
    }
}
