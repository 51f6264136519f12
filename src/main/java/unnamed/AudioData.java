package unnamed;

/** A capture request as its listeners see it: when it was made. */
public final class AudioData {
    private final long timestamp;

    public AudioData(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long timestamp() {
        return this.timestamp;
    }
}
