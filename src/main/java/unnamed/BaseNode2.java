/*
 * Abstract base that implements Store without adding any members, so subclasses supply all of
 * Store's behaviour.
 */
package unnamed;

public abstract class BaseNode2 implements Store {
}
