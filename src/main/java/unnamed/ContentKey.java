package unnamed;

/**
 * A reference to movable content (Compose's MovableContentStateReference).
 */
public final class ContentKey {
}
