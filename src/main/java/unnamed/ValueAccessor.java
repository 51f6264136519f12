package unnamed;

/**
 * DelegatingAdapter's other target (the first commit's line casts to ValueProvider, which here is the
 * slot writer): reads a value from a resolved input, converts it to an int, or writes it.
 */
public interface ValueAccessor {
    Object read(Object input);

    int convert(Object value);

    void write(Object value);
}
