package unnamed;

/**
 * A voice codec: PCM samples in, encoded frames out, and back.
 */
public interface AudioCodec {
    int getSampleRate();

    void close();

    void read(byte[] data, PcmSink sink);

    void write(short[] samples, ChannelAction consumer);

    /** Looks up the Opus encoder and decoder once, so the first call does not pay for the scan. */
    static void preload() {
        OpusSupport.findCodecName(true);
        OpusSupport.findCodecName(false);
    }
}
