/*
 * Forwards one DispatchEvent to the owner's scheduler, calling dispatchStart, dispatchUpdate or
 * dispatchEnd according to the byte fixed at construction.
 */
package unnamed;

public final class EventDispatchTask implements Runnable{

    public final byte index;
    public final ExecutorConfig owner;
    public final DispatchEvent event;

    public EventDispatchTask(ExecutorConfig owner, DispatchEvent each, byte i) {
        this.index = i;
        this.owner = owner;
        this.event = each;
    }

    @Override
    public void run() {

        byte i = index;
        DispatchEvent event = this.event;
        ExecutorConfig owner = this.owner;
        switch (i) {
            case 0: owner.scheduler.dispatchStart(event);return;
            case 1: owner.scheduler.dispatchUpdate(event);return;
            // Index 0 picks start and 1 picks update; any other value, negatives included, calls
            // dispatchEnd.
            default: owner.scheduler.dispatchEnd(event);
        }
    }
}
