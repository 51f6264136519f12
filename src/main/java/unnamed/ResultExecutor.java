/*
 * Processes cursors one job at a time and holds at most one newer cursor in reserve. onResult
 * starts a job for a cursor when none is running. While a job runs, a later cursor with a newer
 * timestamp replaces the pending one, and anything older or equal is closed. clear closes the
 * pending cursor. pendingResult and currentJob are read and written only under lock here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultExecutor extends AbstractResultHolder {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * At most one cursor waits here. Any cursor that is replaced or dropped is closed at once.
     */
    public QueryCursor pendingResult;
    public CloseOnceCursor currentJob;

    public ResultExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final QueryCursor resolve(ResultSource upstream) {
        return upstream.acquireLatest();
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            QueryCursor rawResult = pendingResult;
            if (rawResult != null) {
                rawResult.close();
                pendingResult = null;
            }
        }
    }

    @Override
    public final void onResult(QueryCursor result) {
        synchronized (lock) {
            // Once inactive, every incoming cursor is closed immediately instead of being queued
            // or processed.
            if (!active) {
                result.close();
                return;
            }
            if (currentJob == null) {
                // The job wraps the cursor in a CloseOnceCursor tied to this holder. When
                // processTask completes, a DeferredCallback carrying a KeyParameter built from the
                // same cursor runs on the fh0.a() executor.
                CloseOnceCursor mCursor = new CloseOnceCursor(result, this);
                currentJob = mCursor;
                ExecutionTask processTask = createTask(mCursor);
                KeyParameter continueFetching = new KeyParameter(mCursor, (byte) 0);
                fh0 callbackExecutor = fh0.a();
                processTask.addListener(new DeferredCallback(processTask,
                                continueFetching, (byte) 0),
                        callbackExecutor);
                return;
            }
            // Keep only the newest pending result; older ones are closed right away
            if (result.getImageInfo().getTimestamp() > currentJob.image.getImageInfo().getTimestamp()) {
                // For example, with the running job at timestamp 100, a cursor at 120 closes any
                // earlier pending cursor and takes its place. A cursor at 100 or 90 is closed at
                // once in the else branch.
                QueryCursor mNext = this.pendingResult;
                if (mNext != null) {
                    mNext.close();
                }
                this.pendingResult = result;
            } else {
                result.close();
            }
        }
    }
}
