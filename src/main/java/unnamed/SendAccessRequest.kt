/*
 * Turns a byte mode into one access or invite policy change on a copy of the group settings, then
 * sends the payload with those settings.
 */
package unnamed

// Each mode changes a single group setting and sends the payload with the result
suspend fun WalkieRepository.sendAccessRequest(payload: ByteArray, group: GroupState, mode: Byte): Any? {
    // Modes 0 to 2 set access; 3 opens invites to all; anything else, including negative bytes,
    // limits invites to admins.
    return when (mode.toInt()) {
        0 -> {
            val p = group.settings.copy(access = AccessMode.PASSWORD)
            sendPayload(payload, p)
        }
        1 -> {
            val p = group.settings.copy(access = AccessMode.APPROVAL)
            sendPayload(payload, p)
        }
        2 -> {
            val p = group.settings.copy(access = AccessMode.CLOSED)
            sendPayload(payload, p)
        }
        3 -> {
            val p = group.settings.copy(invite = InvitePolicy.ALL)
            sendPayload(payload, p)
        }
        else -> {
            val p = group.settings.copy(invite = InvitePolicy.ADMINS)
            sendPayload(payload, p)
        }
    }
}
