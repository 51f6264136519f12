package unnamed;

/**
 * A share-dialog field's click: hands the action the field's ShareFormat (kind 0 the name, 1 the id,
 * 2 the link, 3 all three).
 */
public final class FieldLambda implements ClickHandler {
    public final ChannelAction action;
    public final byte kind;

    public FieldLambda(ChannelAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke(ShareFormat.values()[kind]);
    }
}
