package unnamed;

import java.util.Set;

/** CameraX's Config: a read-only bundle of options, each keyed by its option id. */
public interface OptionConfig {
    boolean containsOption(Object option);

    /** The option's value, or valueIfMissing when the bundle does not hold it. */
    Object retrieveOption(Object option, Object valueIfMissing);

    Set listOptions();
}
