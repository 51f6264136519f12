package unnamed;

/**
 * Open the talk with this contact (notification).
 */
public final class TalkResult implements InviteResult {
    public final byte[] peerId;

    public TalkResult(byte[] peerId) {
        this.peerId = peerId;
    }
}
