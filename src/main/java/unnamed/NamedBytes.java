package unnamed;

/**
 * A byte array paired with a name.
 */
public final class NamedBytes {
    public final byte[] data;
    public final String name;

    /**
     * The first argument is stored as name. The array is kept by reference, not copied.
     */
    public NamedBytes(String type, byte[] data) {
        this.data = data;
        this.name = type;
    }
}
