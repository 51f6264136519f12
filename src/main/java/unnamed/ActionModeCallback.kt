/*
 * Backs a floating text-selection toolbar. The menu is built from the toolbar actions except
 * Autofill, and a tapped item goes to the controller and ends the mode. When the mode ends, the
 * controller's action-mode reference is cleared and its onClick runs.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * The text toolbar's ActionMode callback (TextActionModeCallback): offers cut, copy, paste and
 * select all; a chosen item goes to the controller's onAction and closes the toolbar.
 */
class ActionModeCallback(val controller: SelectionActionModeController) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        for (action in TextToolbarAction.values()) {
            if (action == TextToolbarAction.Autofill) continue
            // Each item's id is the action's icon value, which onActionItemClicked matches back to
            // find the action; the ordinal sets menu order.
            menu.add(0, action.icon as Int, action.ordinal, action.name).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // An id that matches no action returns false, leaving the click unhandled.
        val action = TextToolbarAction.values().firstOrNull { it.icon == item.itemId } ?: return false
        controller.onAction.invoke(action)
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        controller.actionMode = null
        controller.onClick.invoke()
    }

    /**
     * The whole view is reported as the content rect, so the toolbar is placed against the view's
     * full bounds.
     */
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(0, 0, view.width, view.height)
    }
}
