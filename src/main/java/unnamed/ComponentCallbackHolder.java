package unnamed;

import android.content.ComponentCallbacks;

/** Component callbacks (configuration, low memory) registered on the application while a view is attached. */
public final class ComponentCallbackHolder {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public ComponentCallbackHolder(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
