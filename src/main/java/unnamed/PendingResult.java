package unnamed;

/** A future set from outside (AndroidX's ResolvableFuture). */
public final class PendingResult extends FutureBase {
    public final boolean set(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }
}
