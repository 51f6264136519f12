package unnamed;

/** Marker of delegate objects (it declares nothing). */
public interface Delegate {
}
