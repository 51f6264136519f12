package unnamed;

/** A failed ChannelResult value that ClosedCause refines with the close cause. */
public class ChannelStatus extends ClosedToken {
}
