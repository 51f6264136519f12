package unnamed

/** Where a picked image goes (as small base64 JPEG text); setImage tells whether it was stored. */
interface ImportTarget {
    suspend fun setImage(encoded: String): Boolean
}
