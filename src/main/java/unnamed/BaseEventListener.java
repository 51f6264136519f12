package unnamed;

/** A listener an owner keeps and tells of capture events. */
public abstract class BaseEventListener {
    public abstract void onEvent(int requestId, Event event);
}
