package unnamed;

/** TextFieldColors with every colour at its default (mask: which arguments take their defaults). */
public final class FieldColors {
    public final int mask;

    public FieldColors(int mask) {
        this.mask = mask;
    }
}
