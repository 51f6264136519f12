/*
 * Groups an event buffer with mutable change, listener, controller and flag fields.
 */
package unnamed;

public final class StateHolder {
    public final EventBuffer buffer = new EventBuffer();
    public PendingChange pending;
    public ChangeListener listener;
    public boolean ready;
    public boolean dirty;
    public StateController controller;
}
