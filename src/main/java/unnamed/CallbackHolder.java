package unnamed;

/**
 * A merged holder (by kind) of a callback: for a box, callback is its content alignment; value
 * holds what other kinds keep; flag is the constructor's flag.
 */
public final class CallbackHolder {
    public final byte kind;
    public final boolean flag;
    public DrawCallback callback;
    public Object value;
    /** Kind 22 (DrawResult): the draw block. */
    public ChannelAction action;

    public CallbackHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
