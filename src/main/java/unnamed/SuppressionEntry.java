package unnamed;

/** One frame of a composition stack trace: its source value (null when unknown). */
public final class SuppressionEntry {
    public final Object value;

    public SuppressionEntry(Object value) {
        this.value = value;
    }
}
