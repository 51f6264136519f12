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
        this.block = null;
    }

    /** launch { block() }: a view model's suspend block (SwitchedTask kind 5) run in its scope. */
    final kotlin.jvm.functions.Function1 block;

    public CloseableRunCoroutine(kotlin.jvm.functions.Function1 block, Continuation continuation) {
        this.talkAllowed = true;
        this.onTalkEnd = null;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (block != null) {
            return block.invoke(continuation);
        }
        if (!talkAllowed) {
            onTalkEnd.invoke();
        }
        return Unit.INSTANCE;
    }
}
