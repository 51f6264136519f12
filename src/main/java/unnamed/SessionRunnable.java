package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The capture threads of group talk (R8-merged Runnables, kind picks the body). Both record 16 kHz
 * mono PCM in 20 ms frames (320 samples) until their session is stopped or replaced:
 * 13 (buffered, second is the PendingSend) encodes each frame with every recipient codec into
 * the send's cache (codec -> frames) and opens its ready latch at the end;
 * 14 (live, second is the group Counter) encodes each frame with each target's codec and sends it
 * on that target's channel at once, then ends the talk on every channel;
 * 15 and 16 do the same for a direct talk (a Buffer2, an ActiveCall).
 */
public final class SessionRunnable implements Runnable {
    public static final int SAMPLE_RATE = 16000;
    public static final int FRAME_SAMPLES = 320;

    public final ConcurrentTranscodeTask controller;
    public final Object second;
    public final byte kind;

    public SessionRunnable(ConcurrentTranscodeTask controller, Object second, byte kind) {
        this.controller = controller;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
                runBuffered((PendingSend) this.second);
                return;
            case 15:
                runBufferedDirect((Buffer2) this.second);
                return;
            case 16:
                runLiveDirect((ActiveCall) this.second);
                return;
            default:
                runLive((Counter) this.second);
        }
    }

    /**
     * Kind 15: records the direct talk into the buffer with its codec, at most 3000 frames (DispatchTask kind 22), then
     * opens its gate. A full buffer stays the talk until it is released and sent.
     */
    private void runBufferedDirect(Buffer2 buffer) {
        AudioRecord record = null;
        boolean full = false;
        try {
            record = openRecord();
            short[] frame = new short[FRAME_SAMPLES];
            while ((Boolean) new DispatchTask(buffer, (byte) 22).invoke() && this.controller.bufferTalk == buffer && readFrame(record, frame)) {
                buffer.codec.write(frame.clone(), bytes -> {
                    buffer.items.add((byte[]) bytes);
                    return Unit.INSTANCE;
                });
            }
            full = buffer.enabled && buffer.items.size() >= 3000;
        } finally {
            release(record);
            buffer.gate.countDown();
            synchronized (this.controller.lock) {
                if (this.controller.bufferTalk == buffer && !full) {
                    this.controller.bufferTalk = null;
                    this.controller.talkingFlow.setValue(Boolean.FALSE);
                }
            }
        }
    }

    /** Kind 16: encodes each frame with the call's codec and sends it on its channel at once. */
    private void runLiveDirect(ActiveCall call) {
        AudioRecord record = null;
        try {
            record = openRecord();
            short[] frame = new short[FRAME_SAMPLES];
            while (call.active && this.controller.liveTalk == call && readFrame(record, frame)) {
                call.listener.write(frame.clone(), new DispatchFunction(call, (byte) 10));
            }
        } finally {
            release(record);
            call.connection.endTalk();
            synchronized (this.controller.lock) {
                if (this.controller.liveTalk == call) {
                    this.controller.liveTalk = null;
                    this.controller.talkingFlow.setValue(Boolean.FALSE);
                }
            }
        }
    }

    private void runBuffered(PendingSend send) {
        AudioRecord record = null;
        try {
            record = openRecord();
            short[] frame = new short[FRAME_SAMPLES];
            while (send.active && this.controller.pausedTalk == send && readFrame(record, frame)) {
                for (Object item : send.recipients) {
                    AudioCodec codec = (AudioCodec) item;
                    List frames;
                    synchronized (send.cache) {
                        frames = (List) send.cache.get(codec);
                        if (frames == null) {
                            frames = new ArrayList();
                            send.cache.put(codec, frames);
                        }
                    }
                    List target = frames;
                    codec.write(frame.clone(), bytes -> {
                        synchronized (target) {
                            target.add(bytes);
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        } finally {
            release(record);
            send.ready.countDown();
        }
    }

    private void runLive(Counter session) {
        AudioRecord record = null;
        try {
            record = openRecord();
            short[] frame = new short[FRAME_SAMPLES];
            while (session.active && this.controller.pendingTalk == session && readFrame(record, frame)) {
                for (Object item : session.targets) {
                    TalkTarget target = (TalkTarget) item;
                    target.codec.write(frame.clone(), bytes -> {
                        VoiceChannel.sendAudio(target.talkEpoch, target.channel, (byte[]) bytes);
                        return Unit.INSTANCE;
                    });
                }
            }
        } finally {
            release(record);
            for (Object item : session.targets) {
                ((TalkTarget) item).channel.endTalk();
            }
            synchronized (this.controller.lock) {
                if (this.controller.pendingTalk == session) {
                    this.controller.pendingTalk = null;
                    this.controller.talkingFlow.setValue(Boolean.FALSE);
                    this.controller.talkGroupFlow.setValue(null);
                }
            }
        }
    }

    private static AudioRecord openRecord() {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_SAMPLES * 2 * 4));
        try {
            record.startRecording();
        } catch (RuntimeException e) {
            release(record);
            throw e;
        }
        return record;
    }

    /** Fills frame completely; false when the recorder fails or stops. */
    private static boolean readFrame(AudioRecord record, short[] frame) {
        int filled = 0;
        while (filled < frame.length) {
            int read = record.read(frame, filled, frame.length - filled);
            if (read <= 0) {
                return false;
            }
            filled += read;
        }
        return true;
    }

    private static void release(AudioRecord record) {
        if (record == null) {
            return;
        }
        try {
            record.stop();
        } catch (IllegalStateException ignored) {
            // Never started.
        }
        record.release();
    }
}
