package com.valleto.p2p.standin;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * STAND-IN for the device's Opus MediaCodec (Robolectric has no audio codecs; its ShadowMediaCodec
 * only passes bytes through). This is NOT Opus: install() registers an "audio/opus" encoder and
 * decoder pair with Robolectric's MediaCodecList and ShadowMediaCodec whose packets are plain PCM
 * frames, so the app's own codec code (OpusCodec, OpusSupport) runs unchanged and audio bytes flow
 * end to end:
 * - encoder: one packet per input buffer = 'W' 'P', the input sample rate (unsigned 16-bit LE),
 *   then the 16-bit little-endian PCM samples as given (16 kHz mono from OpusCodec: 644 bytes for
 *   a 20 ms frame);
 * - decoder: checks the header and resamples (linear) to the rate it was configured with (48 kHz
 *   mono in OpusCodec), 16-bit little-endian PCM out. A packet without the header gives no output.
 * The sample rates are read from the format each codec is configured with; all encoders share one
 * rate, and all decoders another.
 */
public final class OpusStandIn {
    public static final String ENCODER_NAME = "c2.standin.opus.encoder";
    public static final String DECODER_NAME = "c2.standin.opus.decoder";
    private static final int HEADER = 4;

    private OpusStandIn() {
    }

    /** Registers the pair; call once per Robolectric test (its codec lists are reset between tests). */
    public static void install() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_OPUS);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(ENCODER_NAME)
                .setIsEncoder(true)
                .setIsSoftwareOnly(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(true).build())
                .build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(DECODER_NAME)
                .setIsEncoder(false)
                .setIsSoftwareOnly(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(false).build())
                .build());
        ShadowMediaCodec.addEncoder(ENCODER_NAME, new ShadowMediaCodec.CodecConfig(8192, 8192, new Encoder()));
        ShadowMediaCodec.addDecoder(DECODER_NAME, new ShadowMediaCodec.CodecConfig(8192, 16384, new Decoder()));
    }

    private static int rateOf(MediaFormat format, int fallback) {
        return format != null && format.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : fallback;
    }

    static final class Encoder implements ShadowMediaCodec.CodecConfig.Codec {
        private volatile int sampleRate = 16000;

        @Override
        public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
            sampleRate = rateOf(format, 16000);
        }

        @Override
        public void process(ByteBuffer in, ByteBuffer out) {
            ByteBuffer pcm = in.slice().order(ByteOrder.LITTLE_ENDIAN);
            out.order(ByteOrder.LITTLE_ENDIAN);
            out.put((byte) 'W').put((byte) 'P').putShort((short) sampleRate);
            // An odd trailing byte is not a sample and is dropped.
            pcm.limit(pcm.limit() & ~1);
            out.put(pcm);
            in.position(in.limit());
        }
    }

    static final class Decoder implements ShadowMediaCodec.CodecConfig.Codec {
        private volatile int sampleRate = 48000;

        @Override
        public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
            sampleRate = rateOf(format, 48000);
        }

        @Override
        public void process(ByteBuffer in, ByteBuffer out) {
            ByteBuffer packet = in.slice().order(ByteOrder.LITTLE_ENDIAN);
            in.position(in.limit());
            if (packet.remaining() < HEADER || packet.get(0) != 'W' || packet.get(1) != 'P') {
                return;
            }
            int from = packet.getShort(2) & 0xFFFF;
            int count = (packet.remaining() - HEADER) / 2;
            if (from == 0 || count == 0) {
                return;
            }
            short[] samples = new short[count];
            packet.position(HEADER);
            packet.asShortBuffer().get(samples);
            int to = sampleRate;
            int outCount = (int) ((long) count * to / from);
            out.order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < outCount && out.remaining() >= 2; i++) {
                // Position of output sample i on the input's time axis.
                double x = (double) i * from / to;
                int j = (int) x;
                double t = x - j;
                int a = samples[Math.min(j, count - 1)];
                int b = samples[Math.min(j + 1, count - 1)];
                out.putShort((short) Math.round(a + (b - a) * t));
            }
        }
    }
}
