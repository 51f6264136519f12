package unnamed;

/** Built from the three parts of a node's Info. */
public final class GestureController {
    public final Object first;
    public final Object second;
    public final Object third;

    public GestureController(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
