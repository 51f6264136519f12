package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lazily computed value (Kotlin's lazy {}): the initializer runs once, on the first read, under
 * this object's lock.
 */
public final class LazyValue implements Lazy {
    private static final Object UNSET = new Object();

    public Function0 initializer;
    public volatile Object _value = UNSET;
    /** The last computed value (null before the first), for readers that observe it. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    private final Function0 compute;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.compute = initializer;
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        if (value != UNSET) {
            return value;
        }
        synchronized (this) {
            value = this._value;
            if (value == UNSET) {
                value = this.initializer.invoke();
                this._value = value;
                this.initializer = null;
                this.state.setValue(value);
            }
        }
        return value;
    }

    /** Runs the initializer again and makes its result the value. */
    public final Object computeValue() {
        synchronized (this) {
            Object value = this.compute.invoke();
            this._value = value;
            this.initializer = null;
            this.state.setValue(value);
            return value;
        }
    }

    public final Object get() {
        return getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UNSET;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
