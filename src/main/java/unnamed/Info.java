package unnamed;

/** A node's gesture settings, read from Locals.info; the three parts build its GestureController. */
public final class Info {
    public final Object first;
    public final Object second;
    public final Object third;

    public Info(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
