package unnamed;

/**
 * A modifier node that holds its element's action.
 */
public final class StateImpl extends State {
    public ChannelAction action;
}
