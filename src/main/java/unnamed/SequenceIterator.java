/*
 * Flattens a sequence lazily. ensureItemIterator moves to the next non-empty inner iterator, and
 * both hasNext and next go through it, so the transformer runs only when the current inner
 * iterator is used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a DerivedSequence (kind 0): walks the outer sequence and, inside it, the iterable
 * the transformer gives for each element. Empty inner iterables are skipped.
 */
public final class SequenceIterator implements Iterator {
    public final byte kind;
    public final DerivedSequence owner;
    public final Iterator iterator;
    public Iterator itemIterator;

    public SequenceIterator(DerivedSequence owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.iterator = owner.sequence.iterator();
    }

    /**
     * Drops an exhausted inner iterator, then pulls outer elements until one maps to a non-empty
     * iterable. For example, outer [a, b] mapping to [] and [1] skips a and yields 1. Returns
     * false only once the outer iterator is exhausted too.
     */
    public final boolean ensureItemIterator() {
        Iterator items = this.itemIterator;
        if (items != null && !items.hasNext()) {
            this.itemIterator = null;
        }
        while (this.itemIterator == null) {
            if (!this.iterator.hasNext()) {
                return false;
            }
            Iterator next = ((Iterable) this.owner.transformer.invoke(this.iterator.next())).iterator();
            if (next.hasNext()) {
                this.itemIterator = next;
                return true;
            }
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        return ensureItemIterator();
    }

    @Override
    public final Object next() {
        if (!ensureItemIterator()) {
            throw new NoSuchElementException();
        }
        return this.itemIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
