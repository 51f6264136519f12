package unnamed

/** A value computed once on first use from its factory (a cached lazy). */
class Memo(private val factory: Function0<*>) {
    private var cached: Any? = null
    private var done = false

    val value: Any?
        get() {
            if (!done) {
                cached = factory.invoke()
                done = true
            }
            return cached
        }
}
