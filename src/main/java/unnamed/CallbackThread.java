/*
 * Thread whose run method calls the given ClickHandler's invoke once, so start() runs that
 * callback on the new thread.
 */
package unnamed;

public final class CallbackThread extends Thread {
    public final ClickHandler callback;

    public CallbackThread(ClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
