/*
 * Adapts a Function0 that returns a Number to FloatSource by calling it and taking floatValue on
 * every get. It exposes the function as its delegate so that equality and hashing depend only on
 * the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class StateFloatDelegate implements FloatSource, FunctionAdapter {
    public final Function0 function;

    public StateFloatDelegate(Function0 function) {
        this.function = function;
    }

    @Override
    public final float get() {
        return ((Number) this.function.invoke()).floatValue();
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that are both FloatSource and FunctionAdapter whose delegate
        // matches under ComposeHolderD.areEqual; hashCode uses the same function so the two stay
        // consistent.
        return (obj instanceof FloatSource) && (obj instanceof FunctionAdapter) && ComposeHolderD.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
