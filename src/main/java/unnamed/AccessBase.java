package unnamed;

/** Marker of access handles (it declares nothing). */
public interface AccessBase {
}
