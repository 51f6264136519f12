package unnamed;

/**
 * A name several merged classes share: here a delegated semantics property (KProperty) by name
 * (SpecConstants); other users add their members.
 */
public class Slot {
    public final String name;

    public Slot(String name) {
        this.name = name;
    }
}
