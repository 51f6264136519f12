package unnamed

/**
 * A group's policy, carried by the genesis entry and replaced whole by a settings entry: who may
 * join ([access]), who may talk ([invite]), and whether plain members may edit the group's info
 * and image ([forceRefresh]). Encoded as three bytes: access code, talk flag, edit flag.
 */
data class GroupSettings(
    @JvmField val access: AccessMode,
    @JvmField val invite: InvitePolicy,
    @JvmField val forceRefresh: Boolean
)
