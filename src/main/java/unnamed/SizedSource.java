/*
 * Extends ExtendedCaptureHolder with an item count and an active flag.
 */
package unnamed;

public interface SizedSource extends ExtendedCaptureHolder {
    int getCount();

    boolean isActive();
}
