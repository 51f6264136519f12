package unnamed;

import java.util.AbstractList;

/** Kotlin's AbstractList under its R8 name: a read-only list whose size is a(). */
public abstract class g0 extends AbstractList {
    public g0(int unused) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
