/*
 * Iterates from a first value to last, including last, in steps of step.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNextFlag;
    public final int last;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        // The range is empty when the first value lies past last in the step's direction, for
        // example 5 to 1 with step 1. In that case the flag starts false.
        this.hasNextFlag = i3 > 0 ? i <= i2 : i >= i2;
        this.nextValue = !this.hasNextFlag ? i2 : i;
    }

    @Override // unnamed.IntIterator
    public final int nextInt() {
        int i = this.nextValue;
        // Reaching last returns it once and clears the flag. For example, 1 to 5 with step 2
        // yields 1, 3 and 5, and a further call throws NoSuchElement.
        if (i != this.last) {
            this.nextValue = this.step + i;
            return i;
        }
        if (this.hasNextFlag) {
            this.hasNextFlag = false;
            return i;
        }
        CoroutineIntrinsics.throwNoSuchElement();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }
}
