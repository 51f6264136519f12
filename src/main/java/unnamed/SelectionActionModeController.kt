/*
 * Holds the action-mode state for a view and three ControllerCallback instances, one of them
 * wrapped in Memo. showContextMenu passes a ContextMenuJob for the sample source to CoordinatedRun
 * with the shared Queue, and runs it inside a new coroutine scope.
 */
package unnamed

import android.view.ActionMode
import android.view.View
import kotlinx.coroutines.coroutineScope

class SelectionActionModeController(
    val view: View,
    val onAction: ChannelAction,
    val onClick: ClickHandler,
) : SampleSourceHost {

    var actionMode: ActionMode? = null
    var callback: ActionModeCallback? = null
    var pendingRunnable: Runnable? = null
    val coordinator: Queue = Queue()
    val cachedCallback: Memo = Memo(ControllerCallback(this, 0))
    val primaryCallback = ControllerCallback(this, 1)
    val secondaryCallback = ControllerCallback(this, 2)

    override suspend fun showContextMenu(source: SampleSource) {
        val job = ContextMenuJob(this, source, null, 0)
        coroutineScope(CoordinatedRun(coordinator, job, null, 0))
    }
}
