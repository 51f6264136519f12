package unnamed;

/**
 * One entry of ff3's map: a its key, b what is released when it is cleared, c set once cleared.
 */
public final class ef3 {
    public final Object a;
    public final Handle b;
    public boolean c;

    public ef3(Object key, Handle handle) {
        this.a = key;
        this.b = handle;
    }

    public interface Handle {
        void c();
    }
}
