/*
 * Runs one of two jobs chosen by a variant byte. Variant 0 marks a MotionController as running,
 * runs a MutationBlock through its mutator at default priority and completes the session. Its
 * finally resets both flags and closes the session, passing the cancellation cause if there was
 * one. Variant 1 waits briefly for a pending send and collects decoded users that match their
 * cached group. It then polls until none of them is speaking, and cleanup always stops any that
 * still are and clears the scanner's scanning flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ScanPollJob : suspend (CoroutineScope) -> Unit {
    private val variant: Byte
    private val data: MotionController?
    private val bootstrap: Any
    private val totalLen: Any
    private val completed: Long

    constructor(data: MotionController, bootstrap: BootstrapSpec, totalLen: Java8Wrapper, completed: Long) {
        variant = 0
        this.data = data
        this.bootstrap = bootstrap
        this.totalLen = totalLen
        this.completed = completed
    }

    constructor(bootstrap: PendingSend, totalLen: DeviceScanner) {
        variant = 1
        data = null
        this.bootstrap = bootstrap
        this.totalLen = totalLen
        completed = 0L
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val controller = data!!
                val session = controller.session
                val job = jobOf(scope.coroutineContext)
                var cancellation: CancellationException? = null
                try {
                    controller.isRunning = true
                    controller.mutator.mutate(
                        MutationPriority.Default,
                        MutationBlock(bootstrap as BootstrapSpec, controller, totalLen as Java8Wrapper, completed, job)
                    )
                    session.complete()
                } catch (e: CancellationException) {
                    // The cause is kept for session.close. Any other exception propagates with
                    // cancellation still null.
                    cancellation = e
                    throw e
                } finally {
                    // This runs on success, cancellation or failure, and clears isRunning before
                    // the session closes and isPending last.
                    controller.isRunning = false
                    session.close(cancellation)
                    controller.isPending = false
                }
            }

            else -> run(scope)
        }
    }

    private suspend fun run(scope: CoroutineScope) {
        val pending = bootstrap as PendingSend
        val scanner = totalLen as DeviceScanner
        val silentUsers = ArrayList<UserEntry>()
        try {
            // The await result is ignored, so after a 2-second timeout the scan goes ahead anyway.
            pending.ready.await(2L, TimeUnit.SECONDS)
            if (scanner.enabledCheck() as Boolean) {
                for (bytes in pending.blobs) {
                    // Blobs that decode to null and users with no group key are skipped. A user is
                    // kept only when its cached group exists, is non-empty and matches.
                    val user = scanner.decoder.decode(bytes as ByteArray) as UserEntry? ?: continue
                    val key = user.groupKey ?: continue
                    val group = pending.cache[key] as ArrayList<*>?
                    if (group != null && !group.isEmpty() && user.matches(group, pending.payload, pending.counter)) {
                        silentUsers.add(user)
                    }
                }
                // Poll every 50 ms until no matched user is speaking, the scope ends or 30 seconds pass
                val deadline = System.nanoTime() + 30_000_000_000L
                while (scope.isActive) {
                    if (silentUsers.isEmpty()) break
                    if (silentUsers.none { it.speakingView.value as Boolean }) break
                    if (System.nanoTime() >= deadline) break
                    delay(50L)
                }
            }
        } finally {
            // This runs even on cancellation or an exception, so users still speaking after a
            // break or timeout are stopped.
            silentUsers.forEach { if (it.speakingView.value as Boolean) it.stopSpeaking() }
            scanner.scanning.value = false
        }
    }
}
