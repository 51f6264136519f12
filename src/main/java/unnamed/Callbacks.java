/*
 * Update and reset hooks whose empty defaults let an implementer override either one alone.
 */
package unnamed;

public interface Callbacks {
    default void onUpdate() {
    }

    default void onReset() {
    }
}
