package unnamed;

/** A mutable holder of one value. */
public class Holder {
    public Object value;
}
