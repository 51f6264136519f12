/*
 * Applies the frame selection to the manager's current state, honoring the force flag, and awaits
 * the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.probeSelection(
    manager: SelectionManager,
    force: Boolean,
    selection: LinkedHashSet<FrameEntry>
): SelectionProbeResult {
    val state = manager.current()
    return state.apply(selection, force).await()
}
