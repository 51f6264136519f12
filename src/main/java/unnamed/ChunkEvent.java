package unnamed;

/** An event of a voice channel (DispatchFunction kind 11 keeps those of one channel). */
public final class ChunkEvent {
    public final VoiceChannel pipe;

    public ChunkEvent(VoiceChannel pipe) {
        this.pipe = pipe;
    }
}
