package unnamed;

/** State of one transport (LAN, libp2p, Tor). */
public enum ConnectionState2 {
    DISABLED,
    STARTING,
    READY,
    ERROR
}
