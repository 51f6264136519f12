/*
 * Turns a voice channel into a new peer sync session and starts that session's coroutine in the
 * manager's scope on its dispatcher. The job is stored on the session before the session is
 * returned.
 */
package unnamed;

import java.util.function.Function;

public final class FlowLauncher implements Function {
    public final MessageSyncManager manager;

    public FlowLauncher(MessageSyncManager messageSyncManager) {
        this.manager = messageSyncManager;
    }

    @Override
    public final Object apply(Object obj) {
        VoiceChannel voiceChannel = (VoiceChannel) obj;
        // Serves as a null check, so a null channel throws here before any session is built.
        voiceChannel.getClass();
        MessageSyncManager messageSyncManager = this.manager;
        PeerSyncSession peerSyncSession = new PeerSyncSession(messageSyncManager, voiceChannel);
        peerSyncSession.job = CoroutineBuilders.launch(messageSyncManager.coroutineScope, messageSyncManager.dispatcher, null, new SessionCoroutine(peerSyncSession, messageSyncManager, null, (byte) 15), 2);
        return peerSyncSession;
    }
}
