package unnamed;

/** A semantics value a merged lambda applies to its receiver (DispatchFunction kind 0). */
public final class SemanticsSpec {
    public final Object value;

    public SemanticsSpec(Object value) {
        this.value = value;
    }
}
