package unnamed;

/** The theme values under their short name: a the colour scheme, b the typography (ThemeValues extends it). */
public abstract class bp1 {
    public final Navigator a;
    public final ContactFilter b;

    protected bp1(Navigator a, ContactFilter b) {
        this.a = a;
        this.b = b;
    }
}
