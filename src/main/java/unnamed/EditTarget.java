package unnamed;

/** What a name dialog saves the entered name to (invoke(name)). */
public interface EditTarget extends ChannelAction {
}
