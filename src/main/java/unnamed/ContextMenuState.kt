package unnamed

/** The text context menu's state: a block to run before the menu's next event is sent. */
class ContextMenuState {
    var pendingBlock: (() -> Unit)? = null
}
