package unnamed;

/** SemanticsPropertyReceiver: where a semantics block sets its properties (SemanticsReceiver). */
public interface SpecBuilder {
    void set(SemanticsKey key, Object value);
}
