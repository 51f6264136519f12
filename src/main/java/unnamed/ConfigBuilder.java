package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

/** Camera2ImplConfig.Builder over a mutable options bundle: options in insertion order, later ones replacing earlier. */
public final class ConfigBuilder implements OptionConfig {
    public final LinkedHashMap<Object, Object> options = new LinkedHashMap<>();

    public ConfigBuilder(int defaults) {
    }

    /** Copies every option of config into this bundle. */
    public final ConfigBuilder insertAll(OptionConfig config) {
        for (Object option : config.listOptions()) {
            options.put(option, config.retrieveOption(option, null));
        }
        return this;
    }

    @Override
    public boolean containsOption(Object option) {
        return options.containsKey(option);
    }

    @Override
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }
}
