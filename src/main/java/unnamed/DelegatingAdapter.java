/*
 * Adapts one of two target kinds to AdapterBase, chosen by the tag fixed at construction: tag 0
 * treats the target as a Wrapper, and any other tag treats it as a ValueAccessor. Both methods
 * first pass the input through SharedFunctions.resolveInput. computeInt then turns the converted
 * value into an int, and consume writes it back into the target.
 */
package unnamed;

public final class DelegatingAdapter extends AdapterBase {
    public final Object target;
    /**
     * Selects the cast used in both methods, so the target must match the tag or the first call
     * throws ClassCastException.
     */
    public final byte tag;

    public DelegatingAdapter(Object obj, byte b) {
        super((byte) 0);
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final int computeInt(Input input) {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 0:
                Wrapper wrapper = (Wrapper) obj;
                Inner inner = wrapper.inner;
                Object convert = inner.convert(SharedFunctions.resolveInput(input));
                return wrapper.finish(convert);
            default:
                ValueAccessor valueProvider = (ValueAccessor) obj;
                return valueProvider.convert(valueProvider.read(SharedFunctions.resolveInput(input)));
        }
    }

    @Override
    public final Object consume(Input input) {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 0:
                Inner inner = ((Wrapper) obj).inner;
                Object convert = inner.convert(SharedFunctions.resolveInput(input));
                inner.store(convert);
                break;
            default:
                ValueAccessor valueProvider = (ValueAccessor) obj;
                valueProvider.write(valueProvider.read(SharedFunctions.resolveInput(input)));
                break;
        }
        // This is always null; consume is called only for its store or write side effect.
        return null;
    }
}
