package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged runnables posted to a Handler. Kind 0: runs the action (a Function0) it was given. */
public final class PostedAction implements Runnable {
    public final Object action;
    public final byte kind;

    public PostedAction(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((Function0) this.action).invoke();
                return;
        }
    }
}
