package unnamed

// The values PipePresenceFlow maps.

/** A camera of the camera pipe, by its id. */
class CameraPipeEntry(val id: String)

/** CameraIdentifier: identifies a camera (or a group of cameras) by their ids. */
data class CameraIdentifierFactory(val cameraIds: List<String>) {
    companion object {
        @JvmStatic
        fun create(vararg ids: String): CameraIdentifierFactory {
            require(ids.isNotEmpty()) { "A camera identifier needs at least one camera id" }
            return CameraIdentifierFactory(ids.toList())
        }
    }
}

/** A presence sync's outcome; status is what the flow reports. */
class SyncSnapshot(val status: Any?)

/** A record keyed by key and owned by owner (both public keys). */
class RecordEntry(val key: ByteArray, val owner: Owner) {
    class Owner(val key: ByteArray)
}

/** Keys as text: lowercase hex. */
object TextFormat {
    fun format(key: ByteArray): String = key.joinToString("") { "%02x".format(it) }
}

/** A key's text and its owner's text. */
data class TextPair(val key: String, val owner: String)
