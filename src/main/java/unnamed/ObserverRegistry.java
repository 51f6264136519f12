/*
 * Indexes lifecycle observer methods by event and calls them through reflection. The constructor
 * keeps the given map from ObserverMethod to LifecycleEvent and inverts it into one list of
 * methods per event. invokeMethods then walks one such list against a target object.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap eventsByMethod;
    public final HashMap methodsByEvent;

    public ObserverRegistry(HashMap map) {
        // Stored as passed, while methodsByEvent is built from it once below, so later changes to
        // this map do not reach methodsByEvent.
        this.eventsByMethod = map;
        HashMap map2 = new HashMap<>();
        this.methodsByEvent = map2;
        // The order within each list follows HashMap iteration, not any order the caller intended.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LifecycleEvent eventType = (LifecycleEvent) entry.getValue();
            Object obj = map2.get(eventType);
            if (obj == null) {
                obj = new ArrayList<>();
                map2.put(eventType, obj);
            }
            ((List) obj).add((ObserverMethod) entry.getKey());
        }
    }

    // Calls the methods in reverse order, passing as many arguments as each call type takes.
    public static void invokeMethods(List list, LifecycleOwner executor2, LifecycleEvent eventType, Object target) {
        // A null list, as for an event with no methods, does nothing.
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                Method method = observerMethod.method;
                try {
                    byte callType = observerMethod.callType;
                    // Call type 0 passes no arguments, 1 passes the owner, and 2 passes the owner
                    // and the event; any other value is skipped without a call.
                    if (callType == 0) {
                        method.invoke(target, null);
                    } else if (callType == 1) {
                        method.invoke(target, executor2);
                    } else if (callType == 2) {
                        method.invoke(target, executor2, eventType);
                    }
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so that the observer's own exception becomes
                    // the cause.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
