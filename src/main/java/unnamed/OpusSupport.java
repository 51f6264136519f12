package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Opus through MediaCodec: finds the platform's Opus encoder or decoder and builds the OpusHead
 * header (csd-0) the decoder is configured with. The instance is an R8-merged lambda holder of
 * the codec class (kind 22).
 */
public final class OpusSupport {
    public final byte kind;

    public OpusSupport(byte kind) {
        this.kind = kind;
    }

    /** The name of the first regular codec that encodes (or decodes) audio/opus, or null. */
    public static String findCodecName(boolean encoder) {
        MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (MediaCodecInfo info : infos) {
            if (info.isEncoder() != encoder) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (MediaFormat.MIMETYPE_AUDIO_OPUS.equalsIgnoreCase(type)) {
                    return info.getName();
                }
            }
        }
        return null;
    }

    /**
     * RFC 7845 identification header for one channel: "OpusHead", version 1, 1 channel, pre-skip
     * 312 samples (6.5 ms at 48 kHz), input rate 48000, gain 0, mapping family 0.
     */
    public static ByteBuffer opusHead() {
        ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        head.put(new byte[]{'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'});
        head.put((byte) 1);
        head.put((byte) 1);
        head.putShort((short) 312);
        head.putInt(48000);
        head.putShort((short) 0);
        head.put((byte) 0);
        head.rewind();
        return head;
    }
}
