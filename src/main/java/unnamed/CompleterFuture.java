package unnamed;

/** The future a completer completes (the delegate of AndroidX's SafeFuture). */
public final class CompleterFuture extends FutureBase {
}
