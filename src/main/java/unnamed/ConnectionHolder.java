/*
 * Pairs a LifecycleRegistry client with a raw ArrayList that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ConnectionHolder {

    public final LifecycleRegistry client;
    public final ArrayList pending;

    public ConnectionHolder(final LifecycleRegistry client) {
        this.client = client;
        pending = new ArrayList<>();
    }
}
