/*
 * Broadcasts interactions to every collector of one shared flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** androidx.compose.foundation.interaction.MutableInteractionSource. */
open class InteractionSink {
    /**
     * No replay and 16 buffer slots: once a slow collector fills the buffer, tryEmit returns
     * false, while emit suspends instead.
     */
    private val flow = MutableSharedFlow<kb1>(extraBufferCapacity = 16)

    val interactions: SharedFlow<kb1> get() = flow

    suspend fun emit(interaction: kb1) {
        flow.emit(interaction)
    }

    fun tryEmit(interaction: kb1): Boolean = flow.tryEmit(interaction)
}
