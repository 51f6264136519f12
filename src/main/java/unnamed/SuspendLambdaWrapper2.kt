package unnamed

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Cuerpos de corrutina de varios componentes; [model] elige cuál se ejecuta sobre [spin].
 */
class SuspendLambdaWrapper2(
    val spin: Any,
    val model: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The Java side's form: `new SuspendLambdaWrapper2(spin, null, model)`. */
    constructor(spin: Any, completion: kotlin.coroutines.Continuation<*>?, model: Byte) : this(spin, model)

    override suspend fun invoke(pid: CoroutineScope) {
        when (model.toInt()) {
            0 -> {
                val recvInfo = spin as DeferredHolder
                recvInfo.job.join()
                // The extra delay runs only after the job has finished.
                delay(DeferredHolder.joinDelay)
            }
            1 -> {
                val mc = spin as ConfigPair
                // Each reference may be null and is released on its own.
                mc.first?.release()
                mc.second?.release()
            }
            2 -> {
                val lpId = spin as CoroutineLambdaHolder
                // This runs until the coroutine is cancelled; each signal triggers at most one
                // refresh.
                while (true) {
                    lpId.signal?.receive()
                    if (lpId.magnifier != null) {
                        // Esperar al siguiente frame antes de refrescar la lupa.
                        withFrameMillis { }
                        // The magnifier is read again because it can become null while waiting for
                        // the frame.
                        lpId.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
                    }
                }
            }
            3 -> {
                // SuspendingPointerInputNode launches this kind: its handler runs with the node as scope.
                val sc = spin as SuspendingPointerInputNode
                sc.handler.invoke(sc)
            }
            else -> {
                val repo = spin as WalkieRepository
                // The first check comes 15 s after start, then one every 6 h (21,600,000 ms).
                delay(15000L)
                while (true) {
                    repo.chatSession.checkForUpdate(false)
                    delay(6 * 60 * 60 * 1000L)
                }
            }
        }
    }
}
