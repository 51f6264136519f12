package unnamed;

/** A camera component holding a closeable resource (c, null once none). */
public final class nf0 {
    public xb3 c;

    public nf0(xb3 c) {
        this.c = c;
    }
}
