package unnamed;

/** The group screen's back action (navigates up). */
public interface BackHandler extends ClickHandler {
}
