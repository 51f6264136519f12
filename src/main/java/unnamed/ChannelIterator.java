/*
 * Iterates over the elements a channel receives. hasNext2 claims a receive slot by atomically
 * incrementing the channel's receiver counter, turns that counter into a segment id and a cell
 * index, and asks the channel to resolve that cell. next then hands out what hasNext2 stored. Both
 * methods share the state field, so each next must follow a hasNext2. When a cell has nothing yet,
 * hasNext2 stores a cancellable continuation in continuation, passes this iterator to the cell as
 * its waiter and suspends. Failed cells are skipped by claiming the next counter value.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class ChannelIterator implements Waiter {
    /**
     * NO_RESULT means nothing has been fetched and CLOSED means the channel was found closed; any
     * other value is the element that next will return.
     */
    public Object state;
    /**
     * Set only while hasNext2 is suspending, and cleared once an element or a close is delivered;
     * invokeOnCancellation reads it.
     */
    public CancellableContinuationImpl continuation;
    public final ChannelCore channel;

    public ChannelIterator(ChannelCore channel) {
        this.channel = channel;
        // Starting at NO_RESULT makes the first hasNext2 fetch, and makes a next called before it
        // fail.
        this.state = ChannelConstants.NO_RESULT;
    }

    /**
     * Returns Boolean true when state already holds an element or one is fetched at once, and
     * false when the channel is closed without a cause. It throws the close cause when there is
     * one. Otherwise it returns the continuation's getResult, which lets the caller suspend.
     */
    public final Object hasNext2(Continuation completion) {
        Object current = this.state;
        boolean hasNext = true;
        // A value that is already buffered answers without touching the channel.
        if (current == ChannelConstants.NO_RESULT || current == ChannelConstants.CLOSED) {
            AtomicReferenceFieldUpdater segmentUpdater = ChannelCore.segmentUpdater;
            ChannelCore channel = this.channel;
            // The search starts from the channel's current receive segment; findSegment may move
            // forward from it.
            ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
            while (true) {
                if (channel.isClosedForReceive()) {
                    this.state = ChannelConstants.CLOSED;
                    Throwable cause = channel.getReceiveCloseCause();
                    if (cause != null) {
                        int i = DebugSettings.recoveryMode;
                        // State stays CLOSED, and the cause is rethrown unchecked.
                        throw sneakyThrow(cause);
                    }
                    hasNext = false;
                    break;
                }
                // Each counter value is claimed by exactly one attempt. For example, with a
                // segment size of 32, counter 70 maps to segment id 2, cell 6.
                long receiversCounter = ChannelCore.indexUpdater.getAndIncrement(channel);
                int segmentSize = ChannelConstants.SEGMENT_SIZE;
                long id = receiversCounter / segmentSize;
                int index = (int) (receiversCounter % segmentSize);
                ChannelSegment s;
                if (segment.id != id) {
                    // A null segment abandons this counter; the loop claims a fresh one and checks
                    // for closure again first.
                    s = channel.findSegment(id, segment);
                    if (s == null) {
                        continue;
                    }
                } else {
                    s = segment;
                }
                // The first attempt passes no waiter. SUSPEND_NO_WAITER tells the caller to retry
                // the same cell with a waiter.
                Object result = channel.updateCellReceive(s, index, receiversCounter, null);
                if (result != ChannelConstants.SUSPEND) {
                    if (result == ChannelConstants.FAILED) {
                        // Earlier segments are cleaned only when the channel's receivers counter
                        // is already beyond this cell.
                        if (receiversCounter < channel.getReceiversCounter()) {
                            s.cleanPrev();
                        }
                        // The segment just found becomes the starting point for the next claim.
                        segment = s;
                        continue;
                    }
                    if (result == ChannelConstants.SUSPEND_NO_WAITER) {
                        // Suspend path: the intercepted completion yields a reusable cancellable
                        // continuation, or a new one.
                        CancellableContinuationImpl cont2 = CancellableContinuationKt.getOrCreateCancellableContinuation(CompatUtilsKt.interceptedOf(completion));
                        resumed:
                        try {
                            // The field must be set before the retry below, because this iterator
                            // is handed to the cell as its waiter.
                            this.continuation = cont2;
                            Object result2 = channel.updateCellReceive(s, index, receiversCounter, this);
                            ChannelAction onUndeliveredElement = channel.onUndeliveredElement;
                            if (result2 == ChannelConstants.SUSPEND) {
                                // The cell now holds this waiter, so cancellation is tied to this
                                // segment and index.
                                invokeOnCancellation(s, index);
                            } else {
                                Boolean hasValue;
                                BoundCallback handler = null;
                                if (result2 == ChannelConstants.FAILED) {
                                    if (receiversCounter < channel.getReceiversCounter()) {
                                        s.cleanPrev();
                                    }
                                    // The cell failed even with a waiter. The claim loop repeats,
                                    // and every later attempt registers this iterator directly.
                                    ChannelSegment segment2 = (ChannelSegment) ChannelCore.segmentUpdater.get(channel);
                                    while (true) {
                                        if (channel.isClosedForReceive()) {
                                            // On close, the continuation is cleared and resumed
                                            // with false, or with the cause as a failure. Breaking
                                            // out of resumed skips the cont2.resume call below.
                                            CancellableContinuationImpl waiting = this.continuation;
                                            this.continuation = null;
                                            this.state = ChannelConstants.CLOSED;
                                            Throwable cause = channel.getReceiveCloseCause();
                                            if (cause == null) {
                                                waiting.resumeWith(Boolean.FALSE);
                                                break resumed;
                                            }
                                            waiting.resumeWith(new Result.Failure(cause));
                                            break resumed;
                                        }
                                        long receiversCounter3 = ChannelCore.indexUpdater.getAndIncrement(channel);
                                        long segmentSize2 = ChannelConstants.SEGMENT_SIZE;
                                        long id3 = receiversCounter3 / segmentSize2;
                                        int index2 = (int) (receiversCounter3 % segmentSize2);
                                        if (segment2.id != id3) {
                                            ChannelSegment findSegment = channel.findSegment(id3, segment2);
                                            if (findSegment == null) {
                                                continue;
                                            }
                                            segment2 = findSegment;
                                        }
                                        Object result3 = channel.updateCellReceive(segment2, index2, receiversCounter3, this);
                                        if (result3 == ChannelConstants.SUSPEND) {
                                            invokeOnCancellation(segment2, index2);
                                            break resumed;
                                        }
                                        if (result3 == ChannelConstants.FAILED) {
                                            if (receiversCounter3 < channel.getReceiversCounter()) {
                                                segment2.cleanPrev();
                                            }
                                            continue;
                                        }
                                        if (result3 == ChannelConstants.SUSPEND_NO_WAITER) {
                                            // Once a waiter has been passed, this result is
                                            // treated as impossible.
                                            throw new IllegalStateException("unexpected");
                                        }
                                        segment2.cleanPrev();
                                        this.state = result3;
                                        this.continuation = null;
                                        hasValue = Boolean.TRUE;
                                        if (onUndeliveredElement != null) {
                                            // Binds onUndeliveredElement to the element; resume
                                            // receives it as its cancellation handler.
                                            handler = new BoundCallback(onUndeliveredElement, result3, (byte) 5);
                                        }
                                        break;
                                    }
                                } else {
                                    s.cleanPrev();
                                    this.state = result2;
                                    this.continuation = null;
                                    hasValue = Boolean.TRUE;
                                    if (onUndeliveredElement != null) {
                                        handler = new BoundCallback(onUndeliveredElement, result2, (byte) 5);
                                    }
                                }
                                // Reached only when an element was stored; the close and suspend
                                // paths have already left the resumed block.
                                cont2.resume(hasValue, handler);
                            }
                        } catch (Throwable cause) {
                            // The claimed reusable continuation is released before any failure
                            // propagates.
                            cont2.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
                            throw cause;
                        }
                        return cont2.getResult();
                    }
                    // The element arrived on the first try, with no suspension.
                    s.cleanPrev();
                    this.state = result;
                    break;
                }
                // SUSPEND without a waiter is not expected on the first attempt.
                CoroutineIntrinsics.error("unreachable");
                return null;
            }
        }
        return hasNext;
    }

    /**
     * Must follow hasNext2. Hands out the fetched element once and resets state to NO_RESULT so
     * the next hasNext2 fetches again. A CLOSED state throws the receive exception.
     */
    public final Object next() {
        Object result = this.state;
        if (result == ChannelConstants.NO_RESULT) {
            CoroutineIntrinsics.error("`hasNext()` has not been invoked");
            return null;
        }
        this.state = ChannelConstants.NO_RESULT;
        if (result != ChannelConstants.CLOSED) {
            return result;
        }
        // A closed state throws the channel's receive exception. Because state is already reset, a
        // further next without hasNext2 errors instead.
        Throwable response = this.channel.getReceiveException();
        int i = DebugSettings.recoveryMode;
        throw sneakyThrow(response);
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        CancellableContinuationImpl callbacks2 = this.continuation;
        if (callbacks2 != null) {
            callbacks2.invokeOnCancellation(segment, index);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
