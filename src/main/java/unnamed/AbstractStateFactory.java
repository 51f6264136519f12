package unnamed;

/**
 * A modifier element that makes and updates its node (Compose's ModifierNodeElement): create()
 * makes the node when the element first appears, update(node) hands a later equal-position
 * element's values to the kept node. Elements compare by equals to decide whether to update.
 */
public abstract class AbstractStateFactory implements UiModifierElement {
    public abstract State create();

    public abstract void update(State node);
}
