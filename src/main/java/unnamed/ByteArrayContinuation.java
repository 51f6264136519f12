package unnamed;

public final class ByteArrayContinuation extends Continuation2 {
    public final WalkieRepository owner;
    public byte[] buffer;
    public int bitIndex;
    public Object result;
    public int label;

    public ByteArrayContinuation(WalkieRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; invalidateSession runs again with the session id and
        // generation this continuation kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invalidateSession(this.buffer, this.bitIndex, this);
    }
}
