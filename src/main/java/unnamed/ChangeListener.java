package unnamed;

/** A listener a StateHolder notifies (nothing sets it yet). */
public class ChangeListener {
}
