package unnamed;

/** Kind 0: the picker's "new channel": the picker closes and the new-channel dialog opens. */
public final class MuteAction implements Content {
    public final ActionCallback pickerVisible;
    public final ActionCallback dialogVisible;
    public final byte kind;

    public MuteAction(ActionCallback pickerVisible, ActionCallback dialogVisible, byte kind) {
        this.pickerVisible = pickerVisible;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pickerVisible.setValue(Boolean.FALSE);
        dialogVisible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
