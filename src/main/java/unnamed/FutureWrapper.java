package unnamed;

/** AndroidX's SafeFuture: what a completer completes, through its future. */
public final class FutureWrapper {
    public final CompleterFuture future = new CompleterFuture();

    public final boolean setException(Throwable failure) {
        return this.future.setException(failure);
    }
}
