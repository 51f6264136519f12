package unnamed;

/**
 * A group sync message carried in a MessagePacket; type is its message type on the wire (see
 * MessageCodec).
 */
public interface ProtocolMessage {
    int type();
}
