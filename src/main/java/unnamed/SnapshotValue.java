package unnamed;

/** A state (androidx.compose.runtime.State) holding an animatable of a graphics layer. */
public interface SnapshotValue extends Getter {
}
