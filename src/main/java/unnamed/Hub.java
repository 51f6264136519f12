package unnamed;

import java.util.ArrayList;
import java.util.List;

/** CameraX's Quirks: the device quirks that apply, looked up by class. */
public class Hub {
    public final ArrayList quirks;

    public Hub(List quirks) {
        this.quirks = new ArrayList(quirks);
    }

    /** The first quirk of the given class, or null. */
    public final Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }

    public final boolean contains(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }
}
