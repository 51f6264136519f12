package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/**
 * The two gesture loops of a text drag observer's pointerInput block (SuspendTask2 kind 8 launches
 * both): kind 1 reports each press (onDown) and its release (onUp); kind 2 reports drags: onStart
 * once the pointer moved past the touch slop, onDrag per move, then onStop on release or onCancel
 * when another handler consumed the drag. `new ScopedBlock(scope, observer, null, kind)` is the
 * suspend block handed to launch.
 */
class ScopedBlock(
    @JvmField val inputScope: PointerInputScope,
    @JvmField val observer: ClickTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { if (kind.toInt() == 1) downAndUp() else drags() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun downAndUp() = eachGesture {
        val down = awaitFirstDown(true)
        observer.onDown(down.position)
        do {
            val event = next(LoadPhase.Main)
        } while (event.changes.any { (it as Pointer).id == down.id && it.pressed })
        observer.onUp()
    }

    private suspend fun drags() = eachGesture {
        val down = awaitFirstDown(false)
        val slop = TOUCH_SLOP_DP * inputScope.density
        var moved = Offset.Zero
        var drag: Pointer? = null
        // Waits for the pointer to pass the touch slop; a release or a consumed move ends the gesture.
        while (true) {
            val change = next(LoadPhase.Main).changes.firstOrNull { (it as Pointer).id == down.id } as Pointer?
            if (change == null || !change.pressed || change.isConsumed) break
            moved = Offset.plus(moved, change.positionChange())
            if (Offset.getDistance(moved) >= slop) {
                change.consume()
                drag = change
                break
            }
        }
        if (drag != null) {
            observer.onStart(drag.position)
            observer.onDrag(moved)
            var ended = false
            while (true) {
                val change = next(LoadPhase.Main).changes.firstOrNull { (it as Pointer).id == down.id } as Pointer?
                if (change == null || change.isConsumed) break
                if (!change.pressed) {
                    ended = true
                    break
                }
                val delta = change.positionChange()
                if (delta != Offset.Zero) {
                    observer.onDrag(delta)
                    change.consume()
                }
            }
            if (ended) observer.onStop() else observer.onCancel()
        }
    }

    /** awaitEachGesture: runs gesture after gesture, waiting for all pointers up in between. */
    private suspend fun eachGesture(gesture: suspend FlowCollector2.() -> Unit) {
        val context = coroutineContext
        pointerScope {
            while (context.isActive) {
                try {
                    gesture()
                    awaitAllPointersUp()
                } catch (e: CancellationException) {
                    if (context.isActive) awaitAllPointersUp() else throw e
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun pointerScope(block: suspend FlowCollector2.() -> Unit) {
        inputScope.awaitPointerEventScope(block as Function2<Any?, Any?, Any?>)
    }

    private suspend fun FlowCollector2.next(pass: LoadPhase): StateResult =
        awaitPointerEvent(pass) as StateResult

    private suspend fun FlowCollector2.awaitFirstDown(requireUnconsumed: Boolean): Pointer {
        while (true) {
            val changes = next(LoadPhase.Main).changes
            if (changes.isNotEmpty() && changes.all {
                    val p = it as Pointer
                    if (requireUnconsumed) p.changedToDown() else !p.previousPressed && p.pressed
                }) {
                return changes[0] as Pointer
            }
        }
    }

    private suspend fun FlowCollector2.awaitAllPointersUp() {
        if (currentEvent.changes.any { (it as Pointer).pressed }) {
            do {
                val event = next(LoadPhase.Final)
            } while (event.changes.any { (it as Pointer).pressed })
        }
    }

    private companion object {
        /** Android's default touch slop, in dp. */
        const val TOUCH_SLOP_DP = 8f
    }
}
