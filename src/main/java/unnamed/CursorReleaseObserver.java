package unnamed;

import java.lang.ref.WeakReference;

/**
 * Kind 0: when the frame its analyzer worked on is closed, the analyzer's executor takes the
 * frame kept waiting meanwhile, if any, and starts on it.
 */
public final class CursorReleaseObserver implements DelegatingCursor.CloseListener, Runnable {
    public final CloseOnceCursor cursor;
    public final byte kind;

    public CursorReleaseObserver(CloseOnceCursor cursor, byte kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    private ResultExecutor owner() {
        return (ResultExecutor) ((WeakReference) this.cursor.target).get();
    }

    @Override
    public final void onImageClose(QueryCursor image) {
        ResultExecutor owner = owner();
        if (owner != null) {
            owner.executor.execute(this);
        }
    }

    @Override
    public final void run() {
        ResultExecutor owner = owner();
        if (owner == null) {
            return;
        }
        synchronized (owner.lock) {
            owner.currentJob = null;
            QueryCursor waiting = owner.pendingResult;
            if (waiting != null) {
                owner.pendingResult = null;
                owner.onResult(waiting);
            }
        }
    }
}
