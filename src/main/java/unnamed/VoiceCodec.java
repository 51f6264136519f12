package unnamed;

/**
 * The codec two voice channel ends agreed on in their handshake, from the capability bits they
 * share: bit 1 Opus, bit 2 16-bit PCM. (AudioCodec is the codec implementation itself.)
 */
public enum VoiceCodec {
    OPUS,
    PCM16
}
