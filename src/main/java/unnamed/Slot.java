package unnamed;

/**
 * A name several merged classes share: here a delegated semantics property (KProperty) by name
 * (SpecConstants); other users add their members.
 */
public class Slot {
    public final String name;
    /** For a subcomposed slot: whether its composition is active (null counts as active). */
    public Flag state;
    /** Set when the slot's content must be recomposed (a subcomposition slot's forceRecompose). */
    public boolean dirty;

    public Slot(String name) {
        this.name = name;
    }
}
