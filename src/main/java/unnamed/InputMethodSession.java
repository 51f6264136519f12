package unnamed;

/**
 * InputMethodSession: the input method session a platform text input request runs in, until it is
 * disposed (this host makes no input connections for it).
 */
public final class InputMethodSession implements ba1 {
    public final Object request;
    public boolean disposed;

    public InputMethodSession(Object request) {
        this.request = request;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
