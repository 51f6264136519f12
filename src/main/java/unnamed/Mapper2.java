/*
 * Declares a single-method callback that maps one object to another.
 */
package unnamed;

public interface Mapper2 extends Callbacks {
    Object map(Object o);
}
