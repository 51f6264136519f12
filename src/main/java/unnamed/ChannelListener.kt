package unnamed

/** PeerManager's name for the listener it hands to every new voice channel. */
typealias ChannelListener = VoiceListener
