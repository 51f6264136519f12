package unnamed;

/**
 * The node of a modifier that keeps a callback (action) and packed flags; the engine runs no
 * graphics layers, so the callback is only kept.
 */
public final class RefState extends rr1 {
    public ChannelAction action;
    public long flags;
}
