package unnamed;

import kotlin.Unit;

/** On the screen's pause (kind 0): the group talk in progress ends. */
public final class PauseHandler implements ClickHandler {
    final ClickHandler onTalkEnd;
    final byte kind;

    public PauseHandler(ClickHandler onTalkEnd, byte kind) {
        this.onTalkEnd = onTalkEnd;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTalkEnd.invoke();
        return Unit.INSTANCE;
    }
}
