/*
 * Tags implementers with Kotlin's KMappedMarker, declaring no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KMarkers extends KMappedMarker {
}
