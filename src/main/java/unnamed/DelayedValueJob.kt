/*
 * Runs one of three actions chosen by a variant byte. Variant 0 waits for a Job, then emits an ra2
 * built from the delay and a ReleasedValue wrapping it. Variant 1 runs the menu state's pending
 * block and sends the event into a channel. Every other variant replaces the ra2 stored in an
 * ActionCallback, announcing the old one as cancelled. The constructors set untyped fields that
 * invoke casts back by variant, so a mismatched variant throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DelayedValueJob : suspend (CoroutineScope) -> Unit {
    private val variant: Byte
    private val menuState: ContextMenuState?
    private val delayMs: Long
    private val getResult: Any
    private val callback: Any?

    constructor(
        menuState: ContextMenuState,
        delayMs: Long,
        getResult: Channel<Any?>,
        callback: ChannelEvent
    ) {
        // The first constructor always takes variant 1, the only branch that reads menuState.
        variant = 1
        this.menuState = menuState
        this.delayMs = delayMs
        this.getResult = getResult
        this.callback = callback
    }

    /**
     * Variant 0 needs a Job and a non-null sink, and other variants need an ActionCallback.
     * Variant 1 must not come through here, since menuState stays null.
     */
    constructor(getResult: Any, delayMs: Long, callback: InteractionSink?, variant: Byte) {
        this.variant = variant
        menuState = null
        this.getResult = getResult
        this.delayMs = delayMs
        this.callback = callback
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val sink = callback as InteractionSink
                (getResult as Job).join()
                val value = ra2(delayMs)
                val released = ReleasedValue(value)
                // The value is emitted before its ReleasedValue, so collectors see the pair in
                // that order.
                sink.emit(value)
                sink.emit(released)
            }

            1 -> {
                // Run the state's pending block first, if one is set
                val pending = menuState!!.pendingBlock
                if (pending != null) {
                    pending()
                }
                (getResult as Channel<Any?>).send(callback as ChannelEvent)
            }

            else -> {
                val wrapper = getResult as ActionCallback
                val sink = callback as InteractionSink?
                val oldHolder = wrapper.value as ra2?
                if (oldHolder != null) {
                    val cancelled = CancelledValue(oldHolder)
                    sink?.emit(cancelled)
                    // The stored holder is cleared before its replacement is made, so the wrapper
                    // holds either null or the latest ra2.
                    wrapper.value = null
                }
                val produceHolder = ra2(delayMs)
                sink?.emit(produceHolder)
                wrapper.value = produceHolder
            }
        }
    }
}
