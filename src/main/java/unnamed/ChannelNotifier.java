package unnamed;

/**
 * Told the group title when a new join request arrives.
 */
public interface ChannelNotifier extends ChannelAction {
}
