package unnamed;

/** A drag detector as its node reads it: the drag axis and the name of its detection state. */
public interface GestureHandler {
    Orientation getOrientation();

    String getStateName();
}
