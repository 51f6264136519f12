/*
 * Measures one item at a time. a looks up the item's key and content type, measures its children
 * once per index and caches the placeables. It then bundles them into a ji1 with orientation,
 * alignments, paddings, spacing, offset, layout direction and the state's placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class fi1 {

    public final boolean e;

    public final kh1 f;

    public final int g;

    public final int h;

    public final vm i;

    public final wm j;

    public final int k;

    public final int l;

    public final long m;

    public final oi1 n;

    public final it1 a;

    public final ci1 b;

    public final kh1 c;

    public final long d;

    public fi1(long constraints, boolean isVertical, ci1 itemProvider, kh1 measureScope, int itemCount, int spacing, vm horizontalAlignment, wm verticalAlignment, int leadingPadding, int trailingPadding, long offset, oi1 state) {
        this.e = isVertical;
        this.f = measureScope;
        this.g = itemCount;
        this.h = spacing;
        this.i = horizontalAlignment;
        this.j = verticalAlignment;
        this.k = leadingPadding;
        this.l = trailingPadding;
        this.m = offset;
        this.n = state;
        it1 emptyCache = za1.a;
        this.a = new it1();
        this.b = itemProvider;
        this.c = measureScope;
        // The second argument is l80.h(constraints) only when vertical, and the fourth is
        // l80.g(constraints) only when not, so one of the two always stays at Integer.MAX_VALUE.
        this.d = m80.b(0, isVertical ? l80.h(constraints) : Integer.MAX_VALUE, 0, !isVertical ? l80.g(constraints) : Integer.MAX_VALUE, 5);
    }

    public final ji1 a(long constraints, int index) {
        ci1 provider = this.b;
        Object key = provider.d(index);
        Object contentType = provider.b(index);
        it1 cache = this.a;
        // Placeables are cached by index alone, so a later call for the same index returns the
        // first measurement even when constraints differ.
        List list = (List) cache.b(index);
        if (list == null) {
            List measurables = this.c.a(index);
            int size = measurables.size();
            ArrayList placeables = new ArrayList(size);
            for (int position = 0; position < size; position++) {
                placeables.add(((hp1) measurables.get(position)).e(constraints));
            }
            cache.i(index, placeables);
            list = placeables;
        }
        // The last item gets no spacing: with g = 5, index 4 gets 0 and indices 0 to 3 get h.
        int spacing = index != this.g - 1 ? this.h : 0;
        mf1 layoutDirection = this.f.V.getLayoutDirection();
        on placement = this.n.m;
        boolean isVertical = this.e;
        vm horizontalAlignment = this.i;
        wm verticalAlignment = this.j;
        int leadingPadding = this.k;
        int trailingPadding = this.l;
        long offset = this.m;
        return new ji1(index, list, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, leadingPadding, trailingPadding, spacing, offset, key, contentType, placement, constraints);
    }
}
