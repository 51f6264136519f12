package unnamed

import kotlin.coroutines.Continuation

/**
 * Receiver of CameraCoroutine kind 16 (nothing builds it yet): an offset [f] that the kind moves back
 * to zero, and a flag [c] (its state `a`) that the kind clears once the offset is there.
 */
class h60(@JvmField val f: Offset, @JvmField val c: Flag) {

    /** The offset: its value [b], moved by b(delta). */
    class Offset(@JvmField var b: Float) {
        /** Moves the value by delta (JVM form with the caller's continuation; it does not suspend). */
        fun b(delta: Float, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
            b += delta
            return Unit
        }
    }

    class Flag(@JvmField val a: StateHolder2)
}
