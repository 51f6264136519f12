package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.internal.ConcurrentLinkedListKt;

/**
 * The receive side of kotlinx's BufferedChannel, as far as ChannelIterator and ChannelSegment use
 * it. Senders fill cells up to the senders counter; receivers claim cells through the receivers
 * counter (indexUpdater) in the segment list starting at receiveSegment (segmentUpdater). No
 * buffer-end counter is kept, so cells behave as in a rendezvous or unlimited channel, where
 * kotlinx skips buffer expansion too.
 */
public class ChannelCore {
    public static final AtomicLongFieldUpdater indexUpdater = AtomicLongFieldUpdater.newUpdater(ChannelCore.class, "receivers");
    public static final AtomicReferenceFieldUpdater segmentUpdater = AtomicReferenceFieldUpdater.newUpdater(ChannelCore.class, Object.class, "receiveSegment");

    public final ChannelAction onUndeliveredElement;
    public final Function3 onCloseListener;
    public volatile long senders;
    public volatile long receivers;
    public volatile Object receiveSegment;
    public volatile Object closeCause = ChannelConstants.NO_CLOSE_CAUSE;

    public ChannelCore(ChannelAction onUndeliveredElement, Function3 onCloseListener) {
        this.onUndeliveredElement = onUndeliveredElement;
        this.onCloseListener = onCloseListener;
        this.receiveSegment = new ChannelSegment(0L, null, this, 1);
    }

    public final long getReceiversCounter() {
        return this.receivers;
    }

    /** The cause the channel was closed with; null when it was closed without one. */
    public final Throwable getReceiveCloseCause() {
        Object cause = this.closeCause;
        return cause == ChannelConstants.NO_CLOSE_CAUSE ? null : (Throwable) cause;
    }

    /** What a receive on the closed channel throws: the close cause, else ClosedReceiveChannelException. */
    public final Throwable getReceiveException() {
        Throwable cause = getReceiveCloseCause();
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** Closed, and no sender cell is left for receivers to take. */
    public final boolean isClosedForReceive() {
        return this.closeCause != ChannelConstants.NO_CLOSE_CAUSE && this.receivers >= this.senders;
    }

    /** kotlinx's waitExpandBufferCompletion: with no buffer expansion there is nothing to wait for. */
    public final void onSegmentRemoved(long globalIndex) {
    }

    /**
     * Finds (creating when needed) the segment with the given id and moves receiveSegment to it.
     * Returns null when the list is closed or segment id was removed; in the latter case the
     * receivers counter skips to the first cell of the next segment.
     */
    public final ChannelSegment findSegment(long id, ChannelSegment startFrom) {
        ChannelSegment segment;
        while (true) {
            // The list answers with the segment, or with its CLOSED marker once it is closed.
            Object found = ConcurrentLinkedListKt.findSegmentInternal(startFrom, id, NextSegment.INSTANCE);
            if (!(found instanceof ChannelSegment)) {
                return null;
            }
            segment = (ChannelSegment) found;
            if (moveReceiveSegmentForward(segment)) {
                break;
            }
        }
        if (segment.id > id) {
            long first = segment.id * ChannelConstants.SEGMENT_SIZE;
            while (true) {
                long cur = this.receivers;
                if (cur >= first || indexUpdater.compareAndSet(this, cur, first)) {
                    break;
                }
            }
            if (first < this.senders) {
                segment.cleanPrev();
            }
            return null;
        }
        return segment;
    }

    /** Moves receiveSegment forward to segment unless it is already there or further. */
    private boolean moveReceiveSegmentForward(ChannelSegment to) {
        while (true) {
            ChannelSegment cur = (ChannelSegment) this.receiveSegment;
            if (cur.id >= to.id) {
                return true;
            }
            if (!to.tryIncPointers$kotlinx_coroutines_core()) {
                return false;
            }
            if (segmentUpdater.compareAndSet(this, cur, to)) {
                if (cur.decPointers$kotlinx_coroutines_core()) {
                    cur.remove();
                }
                return true;
            }
            if (to.decPointers$kotlinx_coroutines_core()) {
                to.remove();
            }
        }
    }

    /**
     * Tries to take the element of cell (segment, index) for receive number r. Returns the
     * element, SUSPEND when waiter was stored in the cell, SUSPEND_NO_WAITER when the cell is
     * empty and no waiter was given, or FAILED when the cell is lost and the next one must be tried.
     */
    public final Object updateCellReceive(ChannelSegment segment, int index, long r, Object waiter) {
        Object state = segment.getSlot(index);
        if (state == null) {
            if (r >= this.senders) {
                if (waiter == null) {
                    return ChannelConstants.SUSPEND_NO_WAITER;
                }
                if (segment.casSlot(index, null, waiter)) {
                    return ChannelConstants.SUSPEND;
                }
            }
        } else if (state == ChannelConstants.BUFFERED && segment.casSlot(index, state, ChannelConstants.EMPTY)) {
            return takeElement(segment, index);
        }
        while (true) {
            state = segment.getSlot(index);
            if (state == null || state == ChannelConstants.IN_BUFFER) {
                if (r < this.senders) {
                    // The sender of this cell gave up; the cell is poisoned so it never delivers.
                    if (segment.casSlot(index, state, ChannelConstants.POISONED)) {
                        return ChannelConstants.FAILED;
                    }
                } else {
                    if (waiter == null) {
                        return ChannelConstants.SUSPEND_NO_WAITER;
                    }
                    if (segment.casSlot(index, state, waiter)) {
                        return ChannelConstants.SUSPEND;
                    }
                }
            } else if (state == ChannelConstants.BUFFERED) {
                if (segment.casSlot(index, state, ChannelConstants.EMPTY)) {
                    return takeElement(segment, index);
                }
            } else if (state == ChannelConstants.RESUMED || state == ChannelConstants.POISONED || state == ChannelConstants.CLOSED) {
                return ChannelConstants.FAILED;
            } else if (state != ChannelConstants.INTERRUPTED_SEND) {
                // A suspended sender waits in the cell: resume it and take its element.
                if (segment.casSlot(index, state, ChannelConstants.INTERRUPTED_RCV)) {
                    Object sender = state instanceof WaiterHolder ? ((WaiterHolder) state).waiter : state;
                    if (tryResumeSender(sender)) {
                        segment.casSlot(index, ChannelConstants.INTERRUPTED_RCV, ChannelConstants.EMPTY);
                        return takeElement(segment, index);
                    }
                    segment.casSlot(index, ChannelConstants.INTERRUPTED_RCV, ChannelConstants.RESUMED);
                    segment.onSlotDone(index, false);
                    return ChannelConstants.FAILED;
                }
            }
        }
    }

    private static Object takeElement(ChannelSegment segment, int index) {
        Object element = segment.data.get(index * 2);
        segment.setSlotValue(index, null);
        return element;
    }

    private static boolean tryResumeSender(Object sender) {
        if (sender instanceof ForwardingListener) {
            return tryResume(((ForwardingListener) sender).delegate, Boolean.TRUE);
        }
        if (sender instanceof CancellableContinuationImpl) {
            return tryResume((CancellableContinuationImpl) sender, Unit.INSTANCE);
        }
        throw new IllegalStateException("Unexpected waiter: " + sender);
    }

    @SuppressWarnings("unchecked")
    private static boolean tryResume(CancellableContinuationImpl cont, Object value) {
        Object token = cont.tryResume(value, null);
        if (token == null) {
            return false;
        }
        cont.completeResume(token);
        return true;
    }

    /** Creates the segment that follows prev (kotlinx's createSegment). */
    private static final class NextSegment implements Function2 {
        static final NextSegment INSTANCE = new NextSegment();

        @Override
        public Object invoke(Object id, Object prev) {
            ChannelSegment previous = (ChannelSegment) prev;
            return new ChannelSegment((Long) id, previous, previous.owner, 0);
        }
    }
}
