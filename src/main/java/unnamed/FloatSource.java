package unnamed;

/**
 * A float read on demand (Compose's FloatState reader).
 */
public interface FloatSource {
    float get();
}
