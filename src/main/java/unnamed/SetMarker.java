/*
 * A marker interface that extends Kotlin's KMappedMarker and declares no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SetMarker extends KMappedMarker {
}
