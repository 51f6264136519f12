/*
 * Pairs lifecycle callbacks with an index and passes both unchanged to AbstractHolder.
 */
package unnamed;

public final class IndexedSession extends AbstractHolder implements IndexedItem {

    public IndexedSession(LifecycleCallbacks callbacks, int index) {
        super(callbacks, index);
    }
}
