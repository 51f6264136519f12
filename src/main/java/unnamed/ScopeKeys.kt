package unnamed

/** Which mutator a ScopeFactory hands out. */
enum class ScopeKeys { DEFAULT }
