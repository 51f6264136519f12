package unnamed;

import kotlin.Unit;

/**
 * Merged click handlers: kind 6 puts a segmented option's value in the selection state; kind 0
 * hands the text to the action.
 */
public final class OptionClick implements ClickHandler {
    public final Object first;
    public final Object second;
    public final byte kind;

    public OptionClick(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ChannelAction) this.first).invoke(this.second);
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.second).setValue(this.first);
                return Unit.INSTANCE;
        }
    }
}
