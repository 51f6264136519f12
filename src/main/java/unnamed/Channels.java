package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Channel factory (kotlinx's Channel(...) with its defaults). */
public final class Channels {
    private Channels() {
    }

    /**
     * Bits of defaults select kotlinx's default for an argument: 1 capacity (RENDEZVOUS), 2 the
     * overflow policy (SUSPEND), 4 the undelivered-element handler (none).
     */
    public static <E> Channel<E> create(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
