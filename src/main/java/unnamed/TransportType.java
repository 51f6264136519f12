package unnamed;

/**
 * The kind of link a peer is reached over. The order matters: a voice channel's idle timeout is
 * picked by ordinal (Tor the slowest, then libp2p, then the local links).
 */
public enum TransportType {
    TOR,
    LIBP2P,
    LAN,
    BLUETOOTH
}
