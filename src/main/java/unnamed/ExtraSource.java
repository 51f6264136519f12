package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The engine's merged one-argument callbacks, chosen by kind. 0: whether a libp2p peer ID is one
 * the node has addresses for (the peer manager redials such a channel by its ID). 1: connect to
 * a key (true when a channel exists or a dial started). 2 and 4: the open channel of a key, or
 * null. 3 and 5: whether a key is trusted (a contact or a co-member).
 */
public final class ExtraSource implements Function1 {
    public final WalkieEngine engine;
    public final byte kind;

    public ExtraSource(WalkieEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        WalkieEngine engine = this.engine;
        switch (kind) {
            case 0: {
                Libp2pTransport transport = engine.libp2pTransport;
                if (transport == null) {
                    return Boolean.FALSE;
                }
                synchronized (transport.lock) {
                    return transport.peerAddresses.containsKey((String) arg);
                }
            }
            case 1: {
                PeerManager manager = engine.connection;
                return manager != null && manager.ensureConnected((byte[]) arg);
            }
            case 2:
            case 4: {
                PeerManager manager = engine.connection;
                return manager != null ? manager.findConnection((byte[]) arg) : null;
            }
            default:
                return engine.keySource.containsKey((byte[]) arg);
        }
    }
}
