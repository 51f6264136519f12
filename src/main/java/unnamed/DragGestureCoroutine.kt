/*
 * Runs one of two pointer waits, chosen by the kind byte that each public constructor fixes. Kind
 * 0 waits up to a timeout while an OffsetUpdater feeds the captured holder, then returns a
 * DragState. Kind 1 keeps awaiting changes until one is 40 ms or more past the captured pointer's
 * uptime, and returns that change.
 */
package unnamed

class DragGestureCoroutine private constructor(
    val kind: Byte,
    val timeoutMillis: Long,
    val captured: Any?,
) {

    /**
     * Kind 0 keeps the holder in captured and reads its packed offset again once the timed wait
     * ends.
     */
    constructor(timeoutMillis: Long, holder: PointerOffsetHolder) : this(0, timeoutMillis, holder)

    /**
     * Kind 1 has no timeout. Only the pointer's uptime is used, and it sets the deadline.
     */
    constructor(pointer: Pointer) : this(1, 0L, pointer)

    suspend operator fun invoke(scope: PointerScope): Any? {
        return when (kind.toInt()) {
            0 -> {
                val holder = captured as PointerOffsetHolder
                val change = awaitWithTimeout(scope, timeoutMillis, OffsetUpdater(holder, 1.toByte())) as Pointer?
                // Both halves being NaN mark an unspecified offset
                if (change != null && (holder.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragState.Drag
                } else {
                    // No drag was detected, so the outcome comes from the first change of the
                    // current event: a touched pointer is consumed and reported as Up, and
                    // anything else is a Cancel.
                    val pointer = ListOps.firstItem(scope.handler.currentEvent.changes) as Pointer
                    if (TouchUtils.isTouched(pointer)) {
                        pointer.consume()
                        DragState.Up
                    } else {
                        DragState.Cancel
                    }
                }
            }
            else -> {
                // Wait for the first change at least 40 ms after the captured pointer
                val deadline = 40L + (captured as Pointer).uptimeMillis
                var change: Pointer
                do {
                    change = PointerAwaits.awaitChange(scope) as Pointer
                } while (change.uptimeMillis < deadline)
                // For example, with the captured pointer at 1000 ms the deadline is 1040, so
                // changes at 1020 and 1039 are skipped and one at 1040 is returned.
                change
            }
        }
    }
}
