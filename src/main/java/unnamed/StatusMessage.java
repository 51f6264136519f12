/*
 * A protocol message of type 9 that pairs a group id with the result code of a join request.
 */
package unnamed;

/**
 * Answer to a join request for groupId.
 */
public final class StatusMessage implements ProtocolMessage {
    public final byte[] groupId;
    public final ResultCode code;

    public StatusMessage(byte[] groupId, ResultCode code) {
        this.groupId = groupId;
        this.code = code;
    }

    @Override
    public final int type() {
        return 9;
    }
}
