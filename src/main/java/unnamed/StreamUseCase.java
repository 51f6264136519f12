/*
 * Wraps a long value with value-based equals and hashCode, plus a toString of the form
 * StreamUseCase(value=...).
 */
package unnamed;

public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }

    /**
     * Compares two raw values without wrapping them, giving the same result as equals on two
     * instances.
     */
    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StreamUseCase) && this.value == ((StreamUseCase) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return SharedHelpers.describe(this.value, "StreamUseCase(value=", ")");
    }
}
