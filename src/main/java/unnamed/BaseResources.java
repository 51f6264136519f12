/*
 * Abstract Resources subclass built by passing null to the Resources constructor. DEFAULT_ID is
 * fixed at 0.
 */
package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected BaseResources() {
        super(null);
    }
}
