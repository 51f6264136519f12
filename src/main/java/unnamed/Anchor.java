package unnamed;

/**
 * A position in the slot table that follows its group when groups move; negative locations are
 * counted from the end of the group array.
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
