/*
 * A single method that computes a long from two longs and an mf1 value.
 */
package unnamed;

public interface LongResolver {
    long resolve(long l, long l2, mf1 direction);
}
