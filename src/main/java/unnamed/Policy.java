/*
 * Adds no members, so implementations owe only what StateRecordPolicy declares.
 */
package unnamed;

public interface Policy extends StateRecordPolicy {
}
