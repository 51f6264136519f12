package unnamed;

/**
 * A view over a scatter map's values: V is the map.
 */
public class ux2 {
    public final du1 V;

    public ux2(du1 map) {
        this.V = map;
    }
}
