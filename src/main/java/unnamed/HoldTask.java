package unnamed;

/** A push-to-talk hold posted on owner's main handler; action is the posted Runnable. */
public final class HoldTask {
    public final Object owner;
    public final Object action;

    public HoldTask(Object owner, Object action) {
        this.owner = owner;
        this.action = action;
    }
}
