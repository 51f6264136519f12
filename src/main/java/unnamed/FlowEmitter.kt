package unnamed

// Yields values from the source until it returns null.
private suspend fun <T : Any> SequenceScope<T>.emitValue(source: () -> T?) {
    while (true) {
        // A null from source ends the sequence, so null is never yielded.
        val value = source() ?: break
        yield(value)
    }
}
