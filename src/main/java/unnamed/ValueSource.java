/*
 * Adds no members; a ValueSource can be passed wherever StateSource is taken.
 */
package unnamed;

public interface ValueSource extends StateSource {
}
