/*
 * Keeps one shared, read-only empty map from Kotlin; the class cannot be instantiated.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Holds Kotlin's empty map.
 */
public final class Placement {
    public static final Map EMPTY = MapsKt.emptyMap();

    private Placement() {
    }
}
