package unnamed;

/** A capture event told to a BaseEventListener. */
public class Event {
}
