package unnamed;

/**
 * androidx.collection's MutableObjectFloatMap with String keys (NavHost's z-indices by entry id),
 * as ProcessingCoroutine reads it: an open-addressed table whose metadata words hold one control
 * byte per slot (below 128 occupied, 0x80 empty, 0xFE deleted), with keys and values side by side.
 */
public final class StringFloatMap {
    public long[] metadata;
    public Object[] keys;
    public float[] values;
    public int size;
    public int capacity;
}
