package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.compose.ui.semantics.SemanticsConfiguration / SemanticsPropertyReceiver: the
 * semantics properties one layout node's semantics nodes set. Its other names (SemanticsConfig,
 * kp2) extend it; the layout nodes hand out kp2 objects.
 */
public class SemanticsReceiver implements SpecBuilder {
    public final LinkedHashMap<SemanticsKey, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public final void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public final Object get(SemanticsKey key) {
        return props.get(key);
    }

    public final boolean contains(SemanticsKey key) {
        return props.containsKey(key);
    }

    /** The value of the property with this name (keys are matched by name), or null. */
    public final Object getByName(String name) {
        for (Map.Entry<SemanticsKey, Object> e : props.entrySet()) {
            if (e.getKey().name.equals(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    public final boolean isEmpty() {
        return props.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SemanticsConfiguration{");
        for (Map.Entry<SemanticsKey, Object> e : props.entrySet()) {
            sb.append(e.getKey().name).append('=').append(e.getValue()).append(", ");
        }
        return sb.append("merge=").append(isMergingSemanticsOfDescendants).append('}').toString();
    }
}
