package unnamed;

/** A SemanticsPropertyKey as the progress semantics names it. */
public final class Converter extends SemanticsKey {
    public Converter(String name) {
        super(name);
    }
}
