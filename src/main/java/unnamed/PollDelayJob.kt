/*
 * Wraps the config's delay in a DelayValue and passes it, with the store, to service.
 */
package unnamed

suspend fun pollDelay(service: suspend (TimedDensityWrapper, DelayValue) -> Unit, store: TimedDensityWrapper, config: DelayConfig) {
    val delayMs = config.delayMs
    val delayValue = DelayValue(delayMs)
    service(store, delayValue)
}
