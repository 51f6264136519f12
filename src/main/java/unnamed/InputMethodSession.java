package unnamed;

/**
 * InputMethodSession: the input method session a platform text input request runs in, until it is
 * disposed; disposing it deactivates the request's input connections.
 */
public final class InputMethodSession implements ba1 {
    public final Object request;
    public boolean disposed;

    public InputMethodSession(Object request) {
        this.request = request;
    }

    @Override
    public void dispose() {
        // The request's input connections are deactivated and dropped.
        fj1 textRequest = (fj1) this.request;
        for (Object reference : textRequest.j) {
            ge2 connection = (ge2) ((java.lang.ref.WeakReference) reference).get();
            if (connection != null) {
                connection.k = false;
            }
        }
        textRequest.j.clear();
        disposed = true;
    }
}
