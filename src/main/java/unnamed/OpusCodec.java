/*
 * Encodes mono PCM into Opus packets and decodes Opus packets back to PCM through Android
 * MediaCodec. Each direction's codec is created lazily on the first write or read. Both read and
 * write queue one input buffer, retrying up to three times while draining output to free space.
 * They then drain whatever output is ready into a PcmSink or a ChannelAction. Each direction keeps
 * its own BufferInfo and timestamp on the instance, and close stops and releases both codecs, so
 * the next call rebuilds them.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class OpusCodec implements AudioCodec {

    public static final OpusSupport helper = new OpusSupport((byte) 22);
    public static Boolean supported;

    public MediaCodec encoder;
    public MediaCodec decoder;
    /**
     * Returned by getSampleRate. It starts at the decoder's configured 48000 and is replaced
     * whenever the decoder reports a new output format.
     */
    public int sampleRate = 48000;
    /**
     * Presentation times are in microseconds. Each queued packet advances its clock by 20_000 (20
     * ms), so the first packet is stamped 0 and the 50th 980_000.
     */
    public long encodeTimestamp;
    public long decodeTimestamp;

    /**
     * Reused by every drain call instead of being allocated per buffer; each direction has its
     * own.
     */
    public final MediaCodec.BufferInfo encodeBufferInfo = new MediaCodec.BufferInfo();
    public final MediaCodec.BufferInfo decodeBufferInfo = new MediaCodec.BufferInfo();

    public static MediaCodec createDecoder() {
        try {
            // findCodecName(false) looks up a decoder. A null name becomes an IOException, which
            // the outer catch rethrows unchecked.
            String name = OpusSupport.findCodecName(false);
            if (name == null) throw new IOException("no Opus decoder");

            MediaCodec codec = MediaCodec.createByCodecName(name);
            try {
                // The decoder is set to 48 kHz mono, with the Opus header from OpusSupport as
                // csd-0.
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 48000, 1);
                format.setByteBuffer("csd-0", OpusSupport.opusHead());
                // codec delay and seek pre-roll, in nanoseconds
                ByteBuffer pre = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                // 6_500_000 ns is 6.5 ms of codec delay. The rewind makes the codec read the value
                // from byte 0.
                pre.putLong(6_500_000L).rewind();
                format.setByteBuffer("csd-1", pre);
                pre = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                // 80_000_000 ns is 80 ms of seek pre-roll, stored the same way as csd-1.
                pre.putLong(80_000_000L).rewind();
                format.setByteBuffer("csd-2", pre);
                // A failure here or in start reaches the inner catch, which releases the
                // half-built codec before rethrowing.
                codec.configure(format, null, null, 0);
                codec.start();
                return codec;
            } catch (Exception e) { codec.release(); throw e; }
        } catch (Throwable thrown) {
            // This lets IOException and MediaCodec exceptions leave without a throws clause;
            // callers see the original exception object.
            throw sneakyThrow(thrown);
        }
    }

    public static MediaCodec createEncoder() {
        try {
            String name = OpusSupport.findCodecName(true);
            if (name == null) throw new IOException("no Opus encoder");

            MediaCodec codec = MediaCodec.createByCodecName(name);
            try {
                // The encoder runs at 16 kHz mono and 24 kbps while the decoder runs at 48 kHz, so
                // samples passed to write are taken as 16 kHz PCM.
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 16000, 1);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 24000);
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                codec.start();
                return codec;
            } catch (Exception e) { codec.release(); throw e; }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getSampleRate() { return sampleRate; }

    @Override
    public void close() {
        // Stop and release are wrapped separately, so a failing stop still lets release run, and a
        // failure in one codec does not keep the other from closing.
        if (encoder != null) { try { encoder.stop(); } catch (Exception ignored) {} try { encoder.release(); } catch (Exception ignored) {} }
        if (decoder != null) { try { decoder.stop(); } catch (Exception ignored) {} try { decoder.release(); } catch (Exception ignored) {} }
        // With both fields cleared, the next read or write builds a fresh codec.
        encoder = null;
        decoder = null;
    }

    public void drainDecoder(MediaCodec codec, PcmSink sink, boolean block) {
        boolean first = true;
        //noinspection ConstantConditions
        while (true) {
            // In blocking mode, each dequeue waits up to 15 ms until the first output buffer
            // arrives. After that, and always in non-blocking mode, the loop only polls and ends
            // on the first empty result.
            long timeout = (block && first) ? 15_000L : 0L;
            int index = codec.dequeueOutputBuffer(decodeBufferInfo, timeout);
            if (index >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(index);
                if (buffer != null && decodeBufferInfo.size > 0) {
                    buffer.position(decodeBufferInfo.offset).limit(decodeBufferInfo.offset + decodeBufferInfo.size);
                    // Each 16-bit sample is two bytes, read in native order, so a 1920-byte output
                    // yields 960 shorts.
                    short[] samples = new short[decodeBufferInfo.size / 2];
                    buffer.order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
                    sink.onSamples(samples);
                }
                // The buffer is released even when it is empty or null, so the codec always gets
                // it back.
                codec.releaseOutputBuffer(index, false);
                first = false;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = codec.getOutputFormat();
                // A format change updates sampleRate and the loop continues. It does not clear
                // first, so a blocking drain keeps waiting for a real buffer.
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            } else break;
        }
    }

    public void drainEncoder(MediaCodec codec, ChannelAction listener, boolean block) {
        boolean first = true;
        //noinspection ConstantConditions
        while (true) {
            long timeout = (block && first) ? 15_000L : 0L;
            int index = codec.dequeueOutputBuffer(encodeBufferInfo, timeout);
            if (index >= 0) {
                // Codec-config and empty buffers are released without reaching the listener, so
                // the listener receives only encoded packet bytes.
                if (encodeBufferInfo.size > 0 && (encodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(index);
                    if (buffer != null) {
                        buffer.position(encodeBufferInfo.offset).limit(encodeBufferInfo.offset + encodeBufferInfo.size);
                        byte[] bytes = new byte[encodeBufferInfo.size];
                        buffer.get(bytes);
                        listener.invoke(bytes);
                    }
                }
                codec.releaseOutputBuffer(index, false);
                first = false;
            } else if (index != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) break;
        }
    }

    // region AudioCodec implementation
    @Override
    public void read(byte[] data, PcmSink sink) {
        // Empty packets and packets over 1500 bytes return at once, without creating the codec or
        // advancing the timestamp.
        if (data.length == 0 || data.length > 1500) return;
        MediaCodec codec = decoder;
        if (codec == null) {
            decoder = codec = createDecoder();
        }
        int tries = 0, index = -1;
        // This allows up to three 15 ms waits for an input buffer, draining output between tries
        // so the decoder can free space. After three misses, index stays -1, the packet is
        // dropped, and output is still drained below.
        while (tries < 3) {
            if ((index = codec.dequeueInputBuffer(15_000L)) >= 0) break;
            drainDecoder(codec, sink, false);
            tries++;
        }
        if (index >= 0) {
            ByteBuffer buffer = codec.getInputBuffer(index);
            // A null input buffer returns early, skipping the final drain and leaving the
            // timestamp unchanged.
            if (buffer == null) return;
            buffer.clear();
            buffer.put(data);
            codec.queueInputBuffer(index, 0, data.length, decodeTimestamp, 0);
            decodeTimestamp += 20_000L;
        }
        // This blocking drain gives the decoder up to 15 ms to emit output before read returns.
        drainDecoder(codec, sink, true);
    }

    @Override
    public void write(short[] samples, ChannelAction consumer) {
        MediaCodec codec = encoder;
        if (codec == null) {
            encoder = codec = createEncoder();
        }
        int tries = 0, index = -1;
        while (tries < 3) {
            if ((index = codec.dequeueInputBuffer(15_000L)) >= 0) break;
            drainEncoder(codec, consumer, false);
            tries++;
        }
        if (index >= 0) {

            ByteBuffer buffer = codec.getInputBuffer(index);
            if (buffer == null) return;
            buffer.clear();
            // The short view writes from byte 0 but does not move the byte buffer's own position,
            // which is why position and limit are set explicitly next. For example, 320 samples
            // fill 640 bytes.
            ShortBuffer shorts = buffer.order(ByteOrder.nativeOrder()).asShortBuffer();
            shorts.put(samples);
            buffer.position(0).limit(samples.length * 2);
            codec.queueInputBuffer(index, 0, samples.length * 2, encodeTimestamp, 0);
            encodeTimestamp += 20_000L;
        }
        // The same blocking drain as in read, but encoded bytes go to the consumer.
        drainEncoder(codec, consumer, true);
    }
    // endregion

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable leaves unchanged and the method never
        // actually returns. The RuntimeException return type only lets call sites write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
