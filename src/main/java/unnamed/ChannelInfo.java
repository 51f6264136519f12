package unnamed;

import java.util.List;

/** A group voice channel as the talk screens list it: its id, its name and the members in it. */
public final class ChannelInfo {
    public final int id;
    public final String name;
    public final List members;
    /** The group screen's names for name and members; showAction: the viewer may delete the channel. */
    public final String title;
    public final List channels;
    public final boolean showAction;

    public ChannelInfo(int id, String name, List members) {
        this(id, name, members, false);
    }

    public ChannelInfo(int id, String name, List members, boolean showAction) {
        this.id = id;
        this.name = name;
        this.members = members;
        this.title = name;
        this.channels = members;
        this.showAction = showAction;
    }
}
