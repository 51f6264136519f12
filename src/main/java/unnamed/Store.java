/*
 * An empty marker interface: it declares no methods.
 */
package unnamed;

public interface Store {
}
