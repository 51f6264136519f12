package unnamed;

import kotlin.Unit;

/**
 * Sends a prepared message on a channel once the transport has opened it (kind 1).
 */
public final class SendRequest implements ChannelAction {
    public final MessagePacket message;
    public final byte kind;

    public SendRequest(MessagePacket message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object channel) {
        ((VoiceChannel) channel).sendMessage(this.message);
        return Unit.INSTANCE;
    }
}
