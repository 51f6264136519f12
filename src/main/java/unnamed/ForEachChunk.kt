package unnamed

// Walks the linked entries from the head; the next index is packed into bits 31..61 of each link word
suspend inline fun <T> ChunkStart.forEachChunk(cursorHolder: Cursor, caller: suspend (T) -> Unit) {
    val table = this.entries
    val links = table.links
    var i = table.head
    // Int.MAX_VALUE marks the end of the chain.
    while (i != Int.MAX_VALUE) {
        // The next index is read before the callback runs.
        val nxt = ((links[i] shr 31) and 0x7fffffffL).toInt()
        cursorHolder.index = i
        caller(this.entries.values[i] as T)
        i = nxt
    }
}
