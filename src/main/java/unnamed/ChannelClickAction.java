package unnamed;

/** Kind 17: a channel picked in the picker: the picker closes and the channel goes to onSelect. */
public final class ChannelClickAction implements ValueCallback {
    public final rv0 onSelect;
    public final ActionCallback pickerVisible;
    public final byte kind;

    public ChannelClickAction(rv0 onSelect, ActionCallback pickerVisible, byte kind) {
        this.onSelect = onSelect;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object channelId) {
        pickerVisible.setValue(Boolean.FALSE);
        onSelect.invoke(channelId);
        return kotlin.Unit.INSTANCE;
    }
}
