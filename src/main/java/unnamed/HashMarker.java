package unnamed;

public final class HashMarker {
    /** Marks the end of a persistent ordered set's links. */
    public static final Object END = new Object();

    private HashMarker() {
    }
}
