package unnamed;

import kotlin.collections.MapsKt;

/**
 * Map helpers of Kotlin's MapsKt.
 */
public final class MapSizing {

    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
