/*
 * Wraps a source as a Kotlin Sequence that iterates it afresh on each iterator() call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Sequence over an Iterable (Kotlin's asSequence). Kind 0 iterates the iterable.
 */
public final class IterableSequence implements Sequence {
    public final byte kind;
    public final Object source;

    public IterableSequence(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                // Every kind reaches this branch; a source that is not Iterable throws
                // ClassCastException here.
                return ((Iterable) this.source).iterator();
        }
    }
}
