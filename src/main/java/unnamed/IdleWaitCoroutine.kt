/*
 * Copies a gated batch of items and plays it as a talk burst on a voice channel once that channel
 * reports IDLE or BUSY, then waits for the speech to finish. Every exit, including the early
 * returns, goes through the finally block, which stops a channel that is still speaking and clears
 * the idle flag.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IdleWaitCoroutine(
    private val source: Buffer2,
    private val target: PoolHandle,
) {
    suspend fun run(scope: CoroutineScope) {
        val active = target.active
        val idle = target.idleFlow
        var voice: VoiceChannel? = null
        try {
            // Waits at most 2 s for the gate; the copy below goes ahead whether or not the gate
            // opened.
            source.gate.await(2L, TimeUnit.SECONDS)
            val payload = CollectionUtils.copyOf(source.items)
            if (payload.isEmpty() || !active.get()) return
            val deadline = System.nanoTime() + 15_000_000_000L
            // Polls every 250 ms for up to 15 s, looking the channel up by key again on each pass,
            // so a channel registered later replaces the fallback.
            while (scope.isScopeActive && System.nanoTime() < deadline && active.get()) {
                val av = target.registry.find(source.key) ?: source.fallback
                val state = av.displayState.value
                if (state == DeviceState.IDLE || state == DeviceState.BUSY) {
                    voice = av
                    break
                }
                delay(250L)
            }
            val chosen = voice ?: return
            voice = null
            if (!chosen.sendTalkBurst(payload, null, 0)) return
            // Only a channel that accepted the burst is stopped on the way out.
            voice = chosen
            val drainDeadline = System.nanoTime() + 30_000_000_000L
            // Waits at most 30 s, checking every 50 ms; leaving on cancel or timeout lets finally
            // stop the channel if it is still speaking.
            while (scope.isScopeActive && chosen.speakingView.value && System.nanoTime() < drainDeadline) {
                delay(50L)
            }
        } finally {
            if (voice?.speakingView?.value == true) voice.stopSpeaking()
            idle.value = false
        }
    }
}
