/*
 * Adapts a one-argument function into a DoubleUnaryOperator: the double is boxed, passed to the
 * delegate, and the result is unboxed through Number.doubleValue. Both kinds take the same path.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final byte kind;
    public final ChannelAction delegate;

    public DoubleFunctionAdapter(ChannelAction value, byte kind) {
        this.kind = kind;
        this.delegate = value;
    }

    @Override
    public final double applyAsDouble(double value) {

        // The delegate must be a ScaledConverter that returns a Number; any other type fails at
        // these casts with ClassCastException.
        ScaledConverter parse = (ScaledConverter) this.delegate;
        switch (kind) {
            case 0 -> {
                Object applied = parse.invoke(value);
                return ((Number) applied).doubleValue();
            }
            default -> {
                Object applied = parse.invoke(value);
                return ((Number) applied).doubleValue();
            }
        }
    }
}
