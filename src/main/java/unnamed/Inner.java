package unnamed;

/** The converter a Wrapper holds: converts a resolved input, and stores a converted value. */
public interface Inner {
    Object convert(Object value);

    void store(Object value);
}
