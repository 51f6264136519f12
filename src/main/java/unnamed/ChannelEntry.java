package unnamed;

/** A group channel as the channel lists read it (its name); GroupChannel is one. */
public abstract class ChannelEntry {
    public final String name;

    protected ChannelEntry(String name) {
        this.name = name;
    }
}
