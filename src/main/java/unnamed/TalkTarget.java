package unnamed;

/** One peer of a live group talk: its voice channel, that channel's codec and its talk epoch. */
public final class TalkTarget {
    public final VoiceChannel channel;
    public final AudioCodec codec;
    public final int talkEpoch;

    public TalkTarget(VoiceChannel channel, AudioCodec codec, int talkEpoch) {
        this.channel = channel;
        this.codec = codec;
        this.talkEpoch = talkEpoch;
    }
}
