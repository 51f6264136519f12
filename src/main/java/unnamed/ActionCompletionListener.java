/*
 * On any event, clears the held completer handle first and then releases this listener from its
 * owner, which is cast to OwnerHost. The event code and the event itself are ignored.
 */
package unnamed;

public final class ActionCompletionListener extends BaseEventListener {
    public final CompleterHandle action;
    public final Owner owner;

    public ActionCompletionListener(CompleterHandle completerHandle, Owner owner) {
        this.action = completerHandle;
        this.owner = owner;
    }

    @Override // unnamed.BaseEventListener
    public final void onEvent(int i, Event event) {
        this.action.set(null);
        ((OwnerHost)this.owner).release(this);
    }
}
