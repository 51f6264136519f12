package unnamed;

/**
 * ContentScale: the scale factor for drawing a source of srcSize into dstSize. Sizes and the result
 * pack two floats (first axis in the high 32 bits).
 */
public interface Combiner {
    long combine(long srcSize, long dstSize);
}
