/*
 * Runs a task on the calling thread and posts its result to a callback through a Handler.
 */
package unnamed;

import android.os.Handler;

public final class CallbackRunnable implements Runnable {
    public ResultCallback callback;
    public Handler handler;
    public ResultTask task;

    @Override
    public final void run() {
        Object result;
        try {
            result = this.task.call();
        } catch (Exception e) {
            // A task that throws still reaches the callback, with null as its result.
            result = null;
        }
        ResultCallback resultCallback = this.callback;
        // deliver the result on the handler's thread
        this.handler.post(new PostedCallback(resultCallback, result, (byte) 6));
    }
}
