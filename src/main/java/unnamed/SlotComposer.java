/*
 * A composable lambda for one item of a lazy list. Given a composer and change flags, it looks up
 * the interval for its index, converts the index to one local to that interval, and invokes the
 * interval's content. When the composer reports nothing to do, it skips to the end of the group
 * instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a content slot in a content composable. */
public final class SlotComposer implements Function2 {
    public final LazyItemProvider slot;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The low bits of the flags argument decide whether the composer needs to run this
        // content.
        if (composer.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            LazyItemProvider slot = this.slot;
            int index = this.index;
            LazyInterval interval = slot.provider.intervals.get(index);
            // For example, an interval starting at 10 with index 13 gives local index 3.
            Integer localIndex = index - interval.startIndex;
            ((ComposableLambdaImpl) interval.value.content).invoke(slot.scope, localIndex, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public SlotComposer(LazyItemProvider slot, int index) {
        this.slot = slot;
        this.index = index;
    }
}
