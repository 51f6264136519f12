/*
 * Closeable audio endpoint: reads bytes into a PcmSink, writes short samples, default rate 16000.
 */
package unnamed;

public interface AudioSource extends AutoCloseable {
    default int getSampleRate() {
        return 16000;
    }

    void read(byte[] data, PcmSink pcmSink);

    void write(short[] samples, ChannelAction channelAction);
}
