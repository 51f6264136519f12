package unnamed

/** An event a delayed context-menu job sends to the menu's channel (show or dismiss). */
class ChannelEvent(val show: Boolean)
