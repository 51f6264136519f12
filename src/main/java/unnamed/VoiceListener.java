package unnamed;

/**
 * Events of a voice channel. Every callback is optional; onFrame accepts the talk unless a listener
 * refuses it.
 */
public interface VoiceListener {
    default void onReady(VoiceChannel channel) {}

    default void onClosed(VoiceChannel channel) {}

    default void onTalkEnded(VoiceChannel channel) {}

    default void onReceiveEnded(VoiceChannel channel, boolean remote) {}

    default boolean onFrame(int extra, VoiceChannel channel, byte[] data) {
        return true;
    }

    default void onAudio(int sequence, VoiceChannel channel, byte[] payload) {}

    default void onGranted(VoiceChannel channel) {}

    default void onDenied(VoiceChannel channel) {}

    default void onError(VoiceChannel channel, ErrorPacket packet) {}

    default void onStateChanged(VoiceChannel channel, ConnectionState state) {}

    default void onMessage(VoiceChannel channel, MessagePacket packet) {}
}
