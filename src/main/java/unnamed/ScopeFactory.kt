package unnamed

/** Hands out the mutators animations run under. */
class ScopeFactory {
    fun create(key: ScopeKeys): Mutex2 = Mutex2()
}
