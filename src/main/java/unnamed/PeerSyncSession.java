package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Group sync state for one voice channel: incoming packets and events queue on emitter and a
 * SessionCoroutine (job) hands them to the manager one at a time; the maps cache what was sent to
 * or heard from the peer, keyed by group id hex.
 */
public final class PeerSyncSession {
    public final MessageSyncManager limiter;
    public final VoiceChannel channel;
    public final Emitter emitter;
    public DeferredValue job;

    /** Token bucket for incoming packets. */
    public double tokens;
    public long lastRefill;
    /** Join requests from a passive channel. */
    public int count;

    public final ConcurrentHashMap versions = new ConcurrentHashMap();
    public final ConcurrentHashMap digests = new ConcurrentHashMap();
    public final ConcurrentHashMap statuses = new ConcurrentHashMap();
    public final HashMap pending = new HashMap();
    public final HashMap recent = new HashMap();
    public final HashMap lastSent = new HashMap();
    public final HashSet seen = new HashSet();
    public final HashSet sentKeys = new HashSet();

    public PeerSyncSession(MessageSyncManager manager, VoiceChannel channel) {
        this.limiter = manager;
        this.channel = channel;
        this.emitter = new Emitter();
        this.tokens = 40.0;
        this.lastRefill = ((Number) manager.clock.invoke()).longValue();
    }
}
