package unnamed;

/**
 * Reaches a discovered peer that has no open channel: invoke(peer, onOpen) connects and hands the
 * new channel to onOpen.
 */
public interface PeerTransport extends KFunction2 {
}
