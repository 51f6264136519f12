/*
 * Lazy value computed at most once under a lock, then cached in a volatile field. Reads take a
 * lock-free fast path after the first successful initialization.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SafeLazy implements Lazy, Serializable {
    /**
     * Holds the UNINITIALIZED marker until the initializer returns.
     */
    public volatile Object _value;
    public Function0 initializer;
    public final Object lock;

    public SafeLazy(Function0 function0) {
        this.initializer = function0;

        this._value = KeyUtils.UNINITIALIZED;
        // The instance itself is the monitor, so no separate lock object is needed.
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this._value != KeyUtils.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object obj = this._value;
        KeyUtils uninitialized = KeyUtils.UNINITIALIZED;
        // Fast path: once set, the volatile read returns the value without locking.
        if (obj != uninitialized) {
            return obj;
        }
        Object obj2 = this.lock;
        Object obj3;
        synchronized (obj2) {
            obj3 = this._value;
            // Re-checked under the lock so that a racing thread does not run the initializer a
            // second time; if the initializer throws, the marker stays and the next call tries
            // again.
            if (obj3 == uninitialized) {
                Function0 function0 = this.initializer;
                function0.getClass();
                obj3 = function0.invoke();
                this._value = obj3;
                // The initializer is dropped after success, as it will not be needed again.
                this.initializer = null;
            }
        }
        return obj3;
    }

    @Override
    public final String toString() {
        // Checks first so that printing never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
