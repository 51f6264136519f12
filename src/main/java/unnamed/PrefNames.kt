package unnamed

// The names PreferenceLoadCoroutine gives the parts of a new group's settings.

/** Who may join: the group's access mode. */
typealias PrefKind = AccessMode

/** Who may talk: the group's invite policy. */
typealias PrefValue = InvitePolicy

/** The settings a group is created with. */
typealias PrefOptions = GroupSettings
