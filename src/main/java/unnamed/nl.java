package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * androidx.lifecycle.SavedStateHandle: a holds the values, b the providers asked at save time, d
 * the state flows of keys (kept in step with a). The registry saves it through savedStateProvider.
 */
public final class nl {
    public final LinkedHashMap a;
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap d = new LinkedHashMap();
    public final zj2 savedStateProvider = new SavedStateSaver(this, (byte) 2);

    public nl() {
        this.a = new LinkedHashMap();
    }

    public nl(Map initialState) {
        this.a = new LinkedHashMap(initialState);
    }

    public final boolean contains(String key) {
        return a.containsKey(key);
    }

    public final Object get(String key) {
        return a.get(key);
    }

    /** set(key, value). */
    public final void m(Object value, String key) {
        a.put(key, value);
        MutableStateFlow flow = (MutableStateFlow) d.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    public final Object remove(String key) {
        Object removed = a.remove(key);
        d.remove(key);
        return removed;
    }

    /** A state flow of the key's value; the key gets initialValue if it has none. */
    public final StateFlow getStateFlow(String key, Object initialValue) {
        MutableStateFlow flow = (MutableStateFlow) d.get(key);
        if (flow == null) {
            if (!a.containsKey(key)) {
                a.put(key, initialValue);
            }
            flow = StateFlowKt.MutableStateFlow(a.get(key));
            d.put(key, flow);
        }
        return flow;
    }

    public final void setSavedStateProvider(String key, zj2 provider) {
        b.put(key, provider);
    }

    public final void clearSavedStateProvider(String key) {
        b.remove(key);
    }
}
