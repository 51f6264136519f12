package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.semantics.SemanticsPropertyKey: a named semantics property. mergePolicy
 * (parent value, child value) -> merged value decides what a merging parent keeps; without one
 * the parent's value wins.
 */
public class SemanticsKey {
    public final String name;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String name) {
        this(name, null);
    }

    public Object merge(Object parentValue, Object childValue) {
        if (mergePolicy != null) {
            return mergePolicy.invoke(parentValue, childValue);
        }
        return parentValue == null ? childValue : parentValue;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
