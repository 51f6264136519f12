package unnamed;

/** Channel, codec and talk id of a live talk session. */
public final class ActiveCall {
    public final VoiceChannel connection;
    public final AudioCodec listener;
    public final int sequence;

    /**
     * Volatile so that a change made on one thread is seen by threads reading it, such as the talk
     * runnable. It starts as true.
     */
    public volatile boolean active;

    public ActiveCall(VoiceChannel connection, AudioCodec listener, int sequence) {
        listener.getClass();
        this.connection = connection;
        this.listener = listener;
        this.sequence = sequence;
        this.active = true;
    }
}
