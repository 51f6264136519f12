package unnamed;

/**
 * R8 name of the scatter map (Slots), with its R8 member names: a metadata, b keys, c values,
 * e size; i() isEmpty, j putAll, k remove. The fields follow every change.
 */
public final class du1 extends Slots {
    public long[] a;
    public Object[] b;
    public Object[] c;
    public int e;

    public du1() {
        super();
    }

    public du1(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    protected void sync() {
        a = metadata;
        b = keys;
        c = values;
        e = count;
    }

    public boolean i() {
        return isEmpty();
    }

    public void j(du1 other) {
        putAll(other);
    }

    public Object k(Object key) {
        return remove(key);
    }

    public void m(Object key, Object value) {
        put(key, value);
    }
}
