package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SnapshotStateObserver.ObservedScopeMap: for one onChanged callback, the values each scope read
 * (scopeToValues) and the scopes that read each value; the scope being observed is current*.
 */
public final class ScopeMap {
    public final Function1 onChanged;
    public Object currentScope;
    public ReadCounts currentReads;
    public int currentToken = -1;
    private final HashMap<Object, ReadCounts> scopeToValues = new HashMap<>();
    private final HashMap<Object, Set<Object>> valueToScopes = new HashMap<>();
    private final LinkedHashSet<Object> invalidated = new LinkedHashSet<>();

    public ScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    public final Map<Object, ReadCounts> getScopeToValues() {
        return scopeToValues;
    }

    /** Records that scope read value in the pass with this token. */
    public final void recordRead(Object value, int token, Object scope, ReadCounts reads) {
        Integer previous = reads.put(value, token);
        if (previous == null) {
            valueToScopes.computeIfAbsent(value, v -> new HashSet<>()).add(scope);
        }
    }

    /** Runs block with scope current; reads of earlier passes that this one did not repeat are dropped. */
    public final void observe(Object scope, int token, Function1 readObserver, Function0 block) {
        Object previousScope = currentScope;
        ReadCounts previousReads = currentReads;
        int previousToken = currentToken;
        currentScope = scope;
        currentReads = scopeToValues.get(scope);
        currentToken = token;
        try {
            SnapshotRegistry.observe(readObserver, null, block);
        } finally {
            ReadCounts reads = currentReads;
            if (reads != null) {
                Iterator<Map.Entry<Object, Integer>> it = reads.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Object, Integer> entry = it.next();
                    if (entry.getValue() != token) {
                        removeScope(entry.getKey(), scope);
                        it.remove();
                    }
                }
            }
            currentScope = previousScope;
            currentReads = previousReads;
            currentToken = previousToken;
        }
    }

    private void removeScope(Object value, Object scope) {
        Set<Object> scopes = valueToScopes.get(value);
        if (scopes != null) {
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                valueToScopes.remove(value);
            }
        }
    }

    /** Marks the scopes that read any of the changed values; true if there are some. */
    public final boolean recordInvalidation(Set<Object> changed) {
        boolean any = false;
        for (Object value : changed) {
            Set<Object> scopes = valueToScopes.get(value);
            if (scopes != null) {
                invalidated.addAll(scopes);
                any = true;
            }
        }
        return any;
    }

    /** Calls onChanged for every marked scope. */
    public final void notifyInvalidatedScopes() {
        ArrayList<Object> scopes = new ArrayList<>(invalidated);
        invalidated.clear();
        for (Object scope : scopes) {
            onChanged.invoke(scope);
        }
    }

    /** Forgets everything scope read. */
    public final void clearScope(Object scope) {
        ReadCounts reads = scopeToValues.remove(scope);
        if (reads != null) {
            for (Object value : reads.keySet()) {
                removeScope(value, scope);
            }
        }
    }

    public final void clear() {
        scopeToValues.clear();
        valueToScopes.clear();
        invalidated.clear();
    }
}
