package unnamed;

/** What a listener belongs to. */
public class Owner {
}
