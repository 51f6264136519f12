package unnamed

/**
 * Merged lambdas of the selection toolbar: kind 0 makes its ActionMode callback, kind 1 dismisses
 * the toolbar (finishes the action mode), kind 2 reports the dismissal to onClick.
 */
class ControllerCallback(val controller: SelectionActionModeController, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> ActionModeCallback(controller)
        1 -> {
            controller.actionMode?.finish()
            controller.actionMode = null
            Unit
        }
        else -> {
            controller.onClick.invoke()
            Unit
        }
    }
}
