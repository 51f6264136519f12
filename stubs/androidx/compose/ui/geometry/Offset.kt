package androidx.compose.ui.geometry

/** Stand-in for androidx.compose.ui.geometry.Offset (Compose is not served), as the Kotlin semantics code uses it: a point in pixels. */
data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    companion object {
        @JvmField
        val Zero = Offset(0f, 0f)
    }
}
