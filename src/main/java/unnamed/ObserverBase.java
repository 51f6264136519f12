/*
 * Empty abstract base for Link implementations that adds no members.
 */
package unnamed;

public abstract class ObserverBase implements Link {
}
