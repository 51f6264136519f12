/*
 * Sets the composite key hash on the node being emitted by boxing keyHash and passing it, with the
 * setter, to BoxLayouts.set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater.set(compositeKeyHash, SetCompositeKeyHash) on the node being emitted. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer same) {
        BoxLayouts.set(composer, setter, Integer.valueOf(keyHash));
    }
}
