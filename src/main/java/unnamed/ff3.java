/*
 * Keeps a du1 of ef3 entries keyed by their a field. d walks a separate snapshot, sets c on every
 * entry, removes it from the live map and calls b.c() on whatever was removed.
 */
package unnamed;

public final class ff3 extends we3 {

    public final du1 b;

    public ff3() {
        long[] emptyGroup = bl2.a;
        this.b = new du1();
    }

    @Override
    public final void d() {
        du1 snapshot;
        du1 entries = this.b;
        // When entries.i() reports true, the shared bl2.b is walked instead of a copy; otherwise
        // iterating a separate du1 lets k remove from entries without disturbing the scan.
        if (entries.i()) {
            snapshot = bl2.b;
            snapshot.getClass();
        } else {
            snapshot = new du1(entries.e);
            snapshot.j(entries);
        }
        Object[] values = snapshot.c;
        long[] metadata = snapshot.a;
        // One metadata long covers eight slot bytes; the scan ends at index length - 2, so fewer
        // than two longs skip the loop.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups in which no slot is occupied.
                if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 before lastGroup and 7 at it. With lastGroup 1, group 0 gives ~(-1)
                    // >>> 31 = 0 and group 1 gives ~0 >>> 31 = 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 has its high bit clear and holds a live entry.
                        if ((word & 255) < 128) {
                            ef3 entry = (ef3) values[(group << 3) + slot];
                            entry.c = true;
                            ef3 removed = (ef3) entries.k(entry.a);
                            if (removed != null) {
                                removed.b.c();
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    return;
                }
            }
        }
    }
}
