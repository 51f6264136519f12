package unnamed

import kotlin.math.sqrt

/** The packed over-slop offset a touch-slop wait leaves behind (Offset.Unspecified until the slop is passed). */
class PointerOffsetHolder {
    @JvmField
    var packedOffset: Long = Offset.Unspecified
}

/** An AwaitPointerEventScope (handler) as the tap and drag detectors' blocks take it. */
class PointerScope(@JvmField val handler: FlowCollector2)

/** How a press ended: it became a drag, it was released (Up) or it was cancelled. */
enum class DragState { Drag, Up, Cancel }

/**
 * Merged two-argument callbacks. Kind 1: the touch-slop callback (change, overSlop) of a wait
 * for a drag: the change is consumed and the over-slop offset goes to the holder.
 */
class OffsetUpdater(private val holder: PointerOffsetHolder, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, overSlop: Any?): Any? {
        check(kind.toInt() == 1) { "OffsetUpdater kind $kind is not written" }
        (change as Pointer).consume()
        holder.packedOffset = overSlop as Long
        return Unit
    }
}

/** Pointer waits of the gesture detectors. */
object PointerAwaits {
    /** awaitFirstDown(): the next event in which every pointer went down (unconsumed); its first change. */
    @JvmStatic
    suspend fun awaitChange(scope: PointerScope): Any {
        while (true) {
            val event = scope.handler.awaitPointerEvent(LoadPhase.Main) as StateResult
            if (event.changes.isNotEmpty() && event.changes.all { (it as Pointer).changedToDown() }) {
                return event.changes[0] as Any
            }
        }
    }
}

/**
 * awaitTouchSlopOrCancellation for the first pointer of the current event: waits until it has
 * moved past the touch slop (8 dp), hands the change and the distance past the slop to
 * onTouchSlopReached, and returns the change once that consumed it; null when the pointer is
 * lifted or its change is consumed by someone else first.
 */
suspend fun awaitTouchSlop(scope: PointerScope, onTouchSlopReached: (Any?, Any?) -> Any?): Pointer? {
    val handler = scope.handler
    val down = handler.currentEvent.changes.firstOrNull() as Pointer? ?: return null
    val pointerId = down.id
    val touchSlop = handler.toPx(8f)
    var totalX = 0f
    var totalY = 0f
    while (true) {
        val event = handler.awaitPointerEvent(LoadPhase.Main) as StateResult
        val change = event.changes.firstOrNull { (it as Pointer).id == pointerId } as Pointer? ?: return null
        if (change.isConsumed || change.changedToUp()) {
            return null
        }
        val delta = change.positionChange()
        totalX += Offset.x(delta)
        totalY += Offset.y(delta)
        val distance = sqrt(totalX * totalX + totalY * totalY)
        if (distance < touchSlop) {
            handler.awaitPointerEvent(LoadPhase.Final)
            if (change.isConsumed) {
                return null
            }
        } else {
            val scale = (distance - touchSlop) / distance
            onTouchSlopReached(change, Offset.pack(totalX * scale, totalY * scale))
            if (change.isConsumed) {
                return change
            }
            totalX = 0f
            totalY = 0f
        }
    }
}

/**
 * withTimeoutOrNull(timeoutMillis) { awaitTouchSlopOrCancellation(onTouchSlopReached) } in the
 * pointer scope: the change that passed the slop, or null on cancellation or timeout.
 */
suspend fun awaitWithTimeout(scope: PointerScope, timeoutMillis: Long, onTouchSlopReached: (Any?, Any?) -> Any?): Pointer? =
    kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { awaitTouchSlop(scope, onTouchSlopReached) }
