/*
 * Callbacks for an lg0 value: one when it is removed, one when it is updated, with the new value.
 */
package unnamed;

public interface ValueListener {
    void onRemoved(lg0 value);

    void onUpdated(lg0 value, Object newValue);
}
