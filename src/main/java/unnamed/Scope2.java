/*
 * An empty abstract class; subclasses inherit nothing but its type.
 */
package unnamed;

public abstract class Scope2 {
}
