package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Sequence of every element of the iterables that transformer gives for each element of sequence
 * (Kotlin's FlatteningSequence behind flatMap).
 */
public final class DerivedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;

    public DerivedSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this, (byte) 0);
    }
}
