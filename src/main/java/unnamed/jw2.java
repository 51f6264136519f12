/*
 * Pairs a platform StreamConfigurationMap, wrapped in the nested Impl holder, with the metadata
 * object passed alongside; both are fixed at construction.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

/** A camera's stream configuration map (StreamConfigurationMapCompat); f.V is the map. */
public final class jw2 {
    public final Impl f;
    public final uv metadata;

    public jw2(StreamConfigurationMap map, uv metadata) {
        this.f = new Impl(map);
        this.metadata = metadata;
    }

    public static final class Impl {
        public final StreamConfigurationMap V;

        public Impl(StreamConfigurationMap map) {
            this.V = map;
        }
    }
}
