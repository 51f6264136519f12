package unnamed;

/** FocusManager, the value of the focus owner local. */
public interface FocusHandle {
}
