package unnamed;

/** Tells a font request's callback why the request failed. */
public final class FailureDelivery implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FailureDelivery(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
