package androidx.compose.ui.input.pointer

import unnamed.PointerInputScope

/**
 * Stand-in for Compose's PointerInputEventHandler (Compose is not served): the suspend block a
 * pointerInput modifier runs with its PointerInputScope (the project's unnamed.PointerInputScope).
 * Java sees invoke(PointerInputScope, Continuation).
 */
fun interface PointerInputEventHandler {
    suspend fun invoke(pointerInputScope: PointerInputScope)
}
