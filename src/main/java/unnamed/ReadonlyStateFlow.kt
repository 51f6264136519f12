package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow whose backing state Java reads as `.flow` (what kotlinx's internal
 * ReadonlyStateFlow, returned by stateIn, holds).
 */
class ReadonlyStateFlow<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
