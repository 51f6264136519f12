/*
 * Continuation for TextClassifierHelper.prefetch: on resume it stores the value, sets the sign bit
 * of resultFlags and calls prefetch again with null, 0 and itself.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int resultFlags;
    public final TextClassifierHelper owner;

    public ResultContinuation(TextClassifierHelper textClassifierHelper, Continuation2 completion) {
        super(completion);
        this.owner = textClassifierHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.prefetch(null, 0L, this);
    }
}
