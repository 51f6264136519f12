package unnamed;

/** A boolean feature switch. */
public interface Flag {
    boolean isEnabled();
}
