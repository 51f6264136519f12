package unnamed;

/** What a listener belongs to. */
public class Owner {
    /** What the owner is (its package item; info.name is its class name). */
    public Descriptor descriptor;
}
