package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The group screen's effect keyed on whether talking is allowed: when it no longer is, the talk in progress ends. */
public final class CloseableRunCoroutine implements BlockFunction {
    final boolean talkAllowed;
    final ClickHandler onTalkEnd;

    public CloseableRunCoroutine(boolean talkAllowed, ClickHandler onTalkEnd, Continuation continuation) {
        this.talkAllowed = talkAllowed;
        this.onTalkEnd = onTalkEnd;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!talkAllowed) {
            onTalkEnd.invoke();
        }
        return Unit.INSTANCE;
    }
}
