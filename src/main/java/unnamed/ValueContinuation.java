/*
 * A continuation for ValueMapper.mapValue: on resume it stores the result, sets the top bit of
 * labelBits, and calls mapValue(0f) again with itself.
 */
package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ValueContinuation extends Continuation2 {
    public final ValueMapper mapper;
    public Object value;
    public int labelBits;

    public ValueContinuation(ValueMapper mapper, Continuation2 completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        labelBits |= -2147483648;
        return mapper.mapValue(0f, this);
    }
}
