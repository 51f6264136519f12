package unnamed;

/** FocusOwner: the platform's focus manager. */
public interface FocusOwner extends FocusController {
}
