package unnamed;

/** Receives decoded 16-bit PCM, one frame at a time, at the codec's current sample rate. */
public interface PcmSink {
    void onSamples(short[] samples);
}
