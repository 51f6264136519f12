package unnamed;

/** ShareState: failed, with the details the error content shows. */
public final class ShareStateError implements ShareState {
    public final Object details;

    public ShareStateError(Object details) {
        this.details = details;
    }
}
