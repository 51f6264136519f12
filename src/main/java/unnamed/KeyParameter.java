package unnamed;

/**
 * Kind 0: what follows the analysis of a frame: nothing on success (the analyzer closes the frame
 * itself), closing the frame on failure.
 */
public final class KeyParameter {
    public final CloseOnceCursor cursor;
    public final byte kind;

    public KeyParameter(CloseOnceCursor cursor, byte kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    public final void onSuccess(Object result) {
    }

    public final void onFailure(Throwable failure) {
        this.cursor.close();
    }
}
