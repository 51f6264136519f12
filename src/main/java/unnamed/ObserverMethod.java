package unnamed;

import java.lang.reflect.Method;

/**
 * androidx.lifecycle ClassesInfoCache.MethodReference: an observer method and how many arguments
 * it takes (0: none, 1: the owner, 2: the owner and the event).
 */
public final class ObserverMethod {
    public final byte callType;
    public final Method method;

    public ObserverMethod(byte callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverMethod)) {
            return false;
        }
        ObserverMethod that = (ObserverMethod) other;
        return callType == that.callType && method.getName().equals(that.method.getName());
    }

    @Override
    public final int hashCode() {
        return callType * 31 + method.getName().hashCode();
    }
}
