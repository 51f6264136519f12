package unnamed

import android.view.ActionMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Shows the floating text toolbar for the source and keeps it up until the job is cancelled. */
class ContextMenuJob(
    val controller: SelectionActionModeController,
    val source: SampleSource?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = controller.cachedCallback.value as ActionModeCallback
        controller.callback = callback
        controller.actionMode = controller.view.startActionMode(callback, ActionMode.TYPE_FLOATING)
        try {
            awaitCancellation()
        } finally {
            controller.actionMode?.finish()
            controller.actionMode = null
        }
    }
}
