/*
 * Abstract base whose subclasses each supply one no-argument action, d.
 */
package unnamed;

public abstract class we3 {
    public abstract void d();
}
