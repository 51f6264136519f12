package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy layout's item view for semantics: a is the item count (a derived state), b the key of an
 * index, c whether the layout is vertical.
 */
public final class sh1 {
    public final lg0 a;
    public final Function1 b;
    public final boolean c;

    public sh1(lg0 a, Function1 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
