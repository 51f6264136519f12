package unnamed;

/** Merged posted runnables of core's RequestExecutor. Kind 6: hands the value to the callback. */
public final class PostedCallback implements Runnable {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public PostedCallback(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((ResultCallback) this.callback).onSuccess(this.value);
                return;
        }
    }
}
