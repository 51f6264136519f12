package unnamed;

/**
 * A measured layout that its parent places (Compose's Placeable). placeAt puts it at a packed
 * position (x in the high 32 bits, y in the low 32) with a z index and an optional layer block.
 */
public abstract class Placeable {
    public int width;
    public int height;

    protected abstract void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}
