package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * SemanticsPropertiesKt as the background node calls it: setShape is `shape = ...`; PROPERTIES are
 * the delegated semantics properties the code indexes (PROPERTIES[2] is shape).
 */
public final class SemanticsHelpers {
    public static final KProperty[] PROPERTIES = {
            property("testTagsAsResourceId"),
            property("role"),
            property("shape"),
    };

    private SemanticsHelpers() {
    }

    private static KProperty property(String name) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsHelpers.class, name,
                "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "(Lunnamed/SemanticsConfig;)Ljava/lang/Object;", 1));
    }

    /** role = value. */
    public static void setRole(SemanticsReceiver receiver, Object role) {
        receiver.set(SemanticsKeys.ROLE, role);
    }

    public static void setShape(SemanticsConfig config, Shape shape) {
        config.set(SemanticsKeys.OUTLINE, shape);
    }
}
