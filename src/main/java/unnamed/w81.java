package unnamed;

/** A drag detector's gesture state, as ToggleState holds it (GestureState values are w81s). */
public interface w81 {
}
