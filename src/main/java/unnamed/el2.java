package unnamed;

/**
 * A view over a scatter set: U holds the elements as keys (a metadata, b elements).
 */
public class el2 {
    public final du1 U;

    public el2(du1 set) {
        this.U = set;
    }
}
