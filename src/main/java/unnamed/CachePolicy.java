/*
 * Declares an interface that extends Store and adds no members of its own.
 */
package unnamed;

public interface CachePolicy extends Store {
}
