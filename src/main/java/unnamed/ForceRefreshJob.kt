/*
 * Sends the payload with group settings whose forceRefresh flag is replaced.
 */
package unnamed

suspend fun WalkieRepository.forceRefresh(payload: ByteArray, group: GroupState, forceRefresh: Boolean): Any? {
    val p = group.settings.copy(forceRefresh = forceRefresh)
    return sendPayload(payload, p)
}
