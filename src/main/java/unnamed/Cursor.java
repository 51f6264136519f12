package unnamed;

/**
 * The index a linked walk (forEachChunk) is at.
 */
public final class Cursor {
    public int index;
}
