/*
 * Tests OpusCodec. One codec encodes a 20 ms, 16 kHz sine frame into packets through a callback,
 * and a second codec decodes those packets into samples at 48 kHz that match the input at every
 * third output sample. Empty packets and 1501-byte packets are dropped without building a decoder.
 * A codec that has been closed builds a new encoder on its next write. Without OpusStandIn
 * installed, write fails with "no Opus encoder".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valleto.p2p.standin.OpusStandIn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Audio: a talk frame encoded by one OpusCodec (16 kHz mono, as captured) and decoded
 * by another (48 kHz mono, as played), through MediaCodec and the Opus stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class AudioTest {
    /** One 20 ms frame at 16 kHz, as SessionRunnable hands it to the encoder. */
    private static short[] frame() {
        // The frame has 320 samples, which is 20 ms at 16000 Hz. Its amplitude of 8000 keeps the
        // 440 Hz sine well inside the short range.
        short[] samples = new short[320];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        }
        return samples;
    }

    @Test
    public void aFrameEncodedForSendingDecodesToPlayableSamples() {
        OpusStandIn.install();
        OpusCodec sender = new OpusCodec();
        OpusCodec receiver = new OpusCodec();
        List<byte[]> packets = new ArrayList<>();
        List<short[]> played = new ArrayList<>();

        short[] frame = frame();
        sender.write(frame, bytes -> packets.add((byte[]) bytes));
        assertEquals(1, packets.size());
        // 1500 bytes is the largest packet the read side accepts; the next test shows that a
        // 1501-byte packet is dropped.
        assertTrue(packets.get(0).length <= 1500);
        receiver.read(packets.get(0), played::add);

        assertEquals(48000, receiver.getSampleRate());
        // The decoder may hand over several chunks, so they are joined in order, starting from an
        // empty array.
        short[] out = played.stream().reduce(new short[0], AudioTest::concat);
        // 960 is 320 × 48000 / 16000: the output holds three samples for each input sample.
        assertEquals(960, out.length);
        for (int i = 0; i < frame.length; i += 40) {
            // Input sample i at 16 kHz lines up with output sample 3i at 48 kHz; for example, i =
            // 40 is compared with out[120], within a tolerance of 2.
            assertEquals(frame[i], out[3 * i], 2);
        }
        sender.close();
        receiver.close();
    }

    @Test
    public void emptyOrOversizedPacketsAreDroppedAndAClosedCodecIsRebuilt() {
        OpusStandIn.install();
        OpusCodec codec = new OpusCodec();
        List<short[]> played = new ArrayList<>();
        codec.read(new byte[0], played::add);
        codec.read(new byte[1501], played::add);
        // Neither packet led to a decoder being built.
        assertNull(codec.decoder);
        assertTrue(played.isEmpty());

        List<byte[]> packets = new ArrayList<>();
        codec.write(frame(), bytes -> packets.add((byte[]) bytes));
        codec.close();
        // close() clears the encoder, yet the next write still yields a packet, so two packets are
        // counted in all.
        assertNull(codec.encoder);
        codec.write(frame(), bytes -> packets.add((byte[]) bytes));
        assertEquals(2, packets.size());
        codec.close();
    }

    @Test
    public void withoutAnOpusCodecOnTheDeviceWritingFails() {
        // This test does not install OpusStandIn, so building an encoder on write fails with the
        // message checked below.
        IOException failure = assertThrows(IOException.class, () -> new OpusCodec().write(frame(), bytes -> null));
        assertEquals("no Opus encoder", failure.getMessage());
    }

    private static short[] concat(short[] a, short[] b) {
        // copyOf returns a copy of a lengthened to the combined size, with zeros in the added
        // slots, and arraycopy then fills those slots with b.
        short[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
