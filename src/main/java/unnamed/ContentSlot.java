package unnamed;

/**
 * The state of movable content taken out of a composition (Compose's MovableContentState).
 */
public final class ContentSlot {
}
