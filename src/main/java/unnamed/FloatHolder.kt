package unnamed

/**
 * Two merged holders: a scroll-capture candidate (node, whose semantics config carries the
 * scroll actions) and a float target (getFloat).
 */
class FloatHolder(val node: Node, private val floatValue: Float = 0f) {
    constructor(value: Float) : this(Node(Config(SemanticsReceiver())), value)

    fun getFloat(): Float = floatValue

    /** A semantics node of the candidate: its configuration. */
    class Node(val config: Config)

    /** SemanticsConfiguration view: get fails on a missing key, as Compose's does. */
    class Config(val receiver: SemanticsReceiver) {
        val entries: Map<SemanticsKey, Any?> get() = receiver.props

        operator fun get(key: SemanticsKey): Any? {
            if (!receiver.contains(key)) throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
            return receiver.get(key)
        }
    }
}
