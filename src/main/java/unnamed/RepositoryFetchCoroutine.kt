package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts a fetch or a submit through the host's client and awaits its result. */
fun repositoryFetch(
    host: RepositoryFetchHost,
    params: Map<String, Any?>,
    options: RequestOptions,
    mode: Byte,
): suspend CoroutineScope.() -> Any? = {
    when (mode.toInt()) {
        // Mode 0 fetches and any other mode submits; both suspend until the async result
        // completes.
        0 -> host.client().fetchAsync(params, options).await()
        else -> host.client().submitAsync(params, options).await()
    }
}
