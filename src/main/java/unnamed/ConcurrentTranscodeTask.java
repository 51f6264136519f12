package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.ToneGenerator;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The talk controller (the engine's AudioPipeline is one): at most one outgoing talk (direct or group, live or buffered) and the
 * playback of incoming talk. Every session slot is read and written under lock.
 */
public abstract class ConcurrentTranscodeTask {
    public final Object lock = new Object();
    public final Context context;
    /** Settings read at talk start: talk allowed, buffered mode, feedback tone. */
    public final Function0 talkEnabledSetting;
    public final Function0 bufferedModeSetting;
    public final Function0 feedbackSetting;

    public ActiveCall liveTalk;
    public Counter pendingTalk;
    public Buffer2 bufferTalk;
    public PendingSend pausedTalk;
    public Object stateOverride;

    public final MutableStateFlow mutedFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow talkingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow bufferedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow talkGroupFlow = StateFlowKt.MutableStateFlow(null);

    /** The AudioTrack playing now, and the tracks waiting their turn. */
    public volatile AudioTrack pendingStop;
    public final ConcurrentLinkedQueue pendingList = new ConcurrentLinkedQueue();

    public ConcurrentTranscodeTask(Context context, Function0 talkEnabledSetting, Function0 bufferedModeSetting,
            Function0 feedbackSetting) {
        this.context = context;
        this.talkEnabledSetting = talkEnabledSetting;
        this.bufferedModeSetting = bufferedModeSetting;
        this.feedbackSetting = feedbackSetting;
    }

    private static ToneGenerator feedbackTone;

    /** A short beep on the voice stream before one's own talk. */
    public static void playFeedback() {
        try {
            ToneGenerator tone = feedbackTone;
            if (tone == null) {
                tone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
                feedbackTone = tone;
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 120);
        } catch (RuntimeException ignored) {
            // No tone generator on this device: the talk goes on without the beep.
        }
    }

    /** Puts the audio path in communication mode for capture. */
    public final void prepareForTalk() {
        AudioManager audio = this.context.getSystemService(AudioManager.class);
        if (audio != null) {
            audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /** Stops the track playing now and drops the queued ones. */
    public final void stopPlayback() {
        AudioTrack track = this.pendingStop;
        this.pendingStop = null;
        if (track != null) {
            stopTrack(track);
        }
        Object queued;
        while ((queued = this.pendingList.poll()) != null) {
            stopTrack((AudioTrack) queued);
        }
    }

    /** Sends what a stopped buffered talk recorded: a direct talk's frames, or a group talk's. */
    protected abstract void sendBuffered(Buffer2 direct, PendingSend group);

    /**
     * Ends every outgoing talk; their threads see the cleared slot and stop. A buffered talk is
     * then sent.
     */
    public final void stopAll() {
        Buffer2 direct;
        PendingSend group;
        synchronized (this.lock) {
            direct = this.bufferTalk;
            group = this.pausedTalk;
            if (this.liveTalk != null) {
                this.liveTalk.active = false;
                this.liveTalk = null;
            }
            if (this.pendingTalk != null) {
                this.pendingTalk.active = false;
                this.pendingTalk = null;
            }
            if (this.pausedTalk != null) {
                this.pausedTalk.active = false;
                this.pausedTalk = null;
            }
            if (this.bufferTalk != null) {
                this.bufferTalk.enabled = false;
                this.bufferTalk = null;
            }
            this.talkingFlow.setValue(Boolean.FALSE);
            this.bufferedFlow.setValue(Boolean.FALSE);
            this.talkGroupFlow.setValue(null);
        }
        if (direct != null || group != null) {
            sendBuffered(direct, group);
        }
    }

    private static void stopTrack(AudioTrack track) {
        try {
            track.stop();
        } catch (IllegalStateException ignored) {
            // Never started.
        }
        track.release();
    }
}
