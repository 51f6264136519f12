package unnamed;

/** Marker of views that listen to their own events (it declares nothing). */
public interface ViewListener {
}
