/*
 * Holds a fixed-size block of channel cells in one atomic array, two entries per cell: the element
 * sits at an even index and the cell state at the odd index after it. Callers store elements and
 * waiters with setSlotValue and setSlotWaiter, read states with getSlot and change them with
 * casSlot. When a waiter in a cell is cancelled, onCancellation marks the cell, drops the element,
 * and either reports the cell's global index to the owning ChannelCore or passes the dropped
 * element to the owner's close listener.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class ChannelSegment extends Segment<ChannelSegment> {
    /**
     * Sized at twice the slot count, so slot i keeps its element at 2i and its state at 2i + 1.
     */
    public final AtomicReferenceArray data;
    public final ChannelCore owner;

    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelCore channel, int i) {
        super(j, channelSegment, i);
        this.owner = channel;
        this.data = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext coroutineContext) {
        boolean z;
        // An index of SEGMENT_SIZE or more is an offset form of the same slot; z records that, and
        // it then selects RESUMED rather than CANCELLED, calls the close listener, and skips the
        // owner report.
        if (ChannelConstants.SEGMENT_SIZE <= i) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            i -= ChannelConstants.SEGMENT_SIZE;
        }
        // The element is read before the loop, so the listener still gets it after the slot is
        // cleared.
        Object value = this.data.get(i * 2);
        ChannelCore channel = this.owner;

        while (true) {
            Object obj = getSlot(i);
            if ((obj instanceof Waiter) || (obj instanceof WaiterHolder)) {
                // A failed swap means the state moved underneath, so the loop reads it again and
                // re-decides.
                if (!casSlot(i, obj, z ? ChannelConstants.RESUMED : ChannelConstants.CANCELLED)) {
                    continue;
                }
                setSlotValue(i, null);
                // Only non-offset cancellations report the slot to the owner; onSlotCleaned runs
                // in both cases.
                onSlotDone(i, !z);
                if (z) {
                    Function3 onCloseListener = channel.onCloseListener;
                    if (onCloseListener != null) {
                        Strings.callAction(onCloseListener, value, coroutineContext);
                    }
                }
            } else if (obj != ChannelConstants.RESUMED && obj != ChannelConstants.CANCELLED) {
                // These interim markers are expected to change soon, so the loop spins until
                // another state appears.
                if (obj == ChannelConstants.INTERRUPTED_SEND || obj == ChannelConstants.INTERRUPTED_RCV) {
                    continue;
                }
                if (obj != ChannelConstants.BUFFERED && obj != ChannelConstants.EMPTY && obj != ChannelConstants.CLOSED) {
                    CoroutineIntrinsics.failUnexpected(obj, "unexpected state: ");
                    return;
                }
            } else {
                // The state was already final, so only the element is dropped and the owner is not
                // told.
                setSlotValue(i, null);
                if (z) {
                    Function3 onCloseListener = channel.onCloseListener;
                    if (onCloseListener != null) {
                        Strings.callAction(onCloseListener, value, coroutineContext);
                        return;
                    }
                }
            }
            return;
        }
    }

    public final boolean casSlot(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        // A failed swap is retried only while the stored state still equals the expected one; any
        // other value returns false.
        while (!this.data.compareAndSet(i2, obj, obj2)) {
            if (this.data.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getSlot(int i) {
        return this.data.get((i * 2) + 1);
    }

    public final void onSlotDone(int i, boolean z) {
        if (z) {
            ChannelCore channel = this.owner;
            // Global index is SEGMENT_SIZE * id + i; with a size of 4, segment id 2 and slot 3
            // this gives 11.
            channel.onSegmentRemoved((((long) ChannelConstants.SEGMENT_SIZE) * this.id) + ((long) i));
        }
        onSlotCleaned();
    }

    public final void setSlotValue(int i, Object obj) {
        this.data.set(i * 2, obj);
    }

    public final void setSlotWaiter(int i, Waiter waiter) {
        this.data.set((i * 2) + 1, waiter);
    }
}
