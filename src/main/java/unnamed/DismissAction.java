/*
 * Adapts a ClickHandler to Content: invoke runs the handler and returns Unit, and it does not
 * branch on the stored kind.
 */
package unnamed;

/** Kind 1: the push-to-talk release, onTalkEnd. */
public final class DismissAction implements Content {
    public final ClickHandler action;
    public final byte kind;

    public DismissAction(ClickHandler action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
