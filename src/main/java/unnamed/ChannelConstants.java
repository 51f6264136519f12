package unnamed;

/**
 * Cell states and results of the channel copies (ChannelCore, ChannelSegment, ChannelIterator).
 * The names are those the copies use; the kotlinx name of each state is noted where it differs.
 */
public final class ChannelConstants {
    /** Cells per segment, as kotlinx's kotlinx.coroutines.bufferedChannel.segmentSize (32). */
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.bufferedChannel.segmentSize", 32);

    /** An element waits in the cell. */
    public static final NamedMarker BUFFERED = new NamedMarker("BUFFERED", (byte) 1);
    /** A sender is expanding the buffer into the cell (IN_BUFFER). */
    public static final NamedMarker IN_BUFFER = new NamedMarker("SHOULD_BUFFER", (byte) 1);
    /** The element was taken by a receiver (DONE_RCV). */
    public static final NamedMarker EMPTY = new NamedMarker("DONE_RCV", (byte) 1);
    /** A receiver gave up on the cell before a sender came (POISONED). */
    public static final NamedMarker POISONED = new NamedMarker("POISONED", (byte) 1);
    /** The sender waiting in the cell was cancelled (INTERRUPTED_SEND). */
    public static final NamedMarker RESUMED = new NamedMarker("INTERRUPTED_SEND", (byte) 1);
    /** The receiver waiting in the cell was cancelled (INTERRUPTED_RCV). */
    public static final NamedMarker CANCELLED = new NamedMarker("INTERRUPTED_RCV", (byte) 1);
    /** A buffer expansion is resuming the cell's sender (RESUMING_BY_EB). */
    public static final NamedMarker INTERRUPTED_SEND = new NamedMarker("RESUMING_BY_EB", (byte) 1);
    /** A receiver is resuming the cell's sender (RESUMING_BY_RCV). */
    public static final NamedMarker INTERRUPTED_RCV = new NamedMarker("RESUMING_BY_RCV", (byte) 1);
    /** The channel was closed before the cell was used (CHANNEL_CLOSED). */
    public static final NamedMarker CLOSED = new NamedMarker("CHANNEL_CLOSED", (byte) 1);

    /** updateCellReceive results. */
    public static final NamedMarker SUSPEND = new NamedMarker("SUSPEND", (byte) 1);
    public static final NamedMarker SUSPEND_NO_WAITER = new NamedMarker("SUSPEND_NO_WAITER", (byte) 1);
    public static final NamedMarker FAILED = new NamedMarker("FAILED", (byte) 1);

    /** The iterator has fetched nothing yet. */
    public static final NamedMarker NO_RESULT = new NamedMarker("NO_RECEIVE_RESULT", (byte) 1);
    /** ChannelCore.closeCause before the channel is closed. */
    public static final NamedMarker NO_CLOSE_CAUSE = new NamedMarker("NO_CLOSE_CAUSE", (byte) 1);

    private ChannelConstants() {
    }
}
