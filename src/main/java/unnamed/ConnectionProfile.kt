package unnamed

/** The Kotlin files name the transport kind ConnectionProfile; it is the same enum. */
typealias ConnectionProfile = TransportType
