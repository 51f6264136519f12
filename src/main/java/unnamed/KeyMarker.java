package unnamed;

/** Marker of objects used only as equality keys. */
public interface KeyMarker {
}
