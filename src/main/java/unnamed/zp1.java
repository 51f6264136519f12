package unnamed;

/** material3 MenuItemColors under its short name: a the text colour, d the disabled text colour. */
public final class zp1 {
    public final long a;
    public final long d;

    public zp1(long a, long d) {
        this.a = a;
        this.d = d;
    }
}
