package unnamed;

import java.util.Map;
import java.util.Set;

/** InfoBundle: one request control type's options, tags, capture callbacks and request template. */
public final class ConfigWrapper {
    public final ConfigBuilder options;
    public final Map tags;
    public final Set listeners;
    public final ExposureConfig template;

    public ConfigWrapper(ConfigBuilder options, Map tags, Set listeners, ExposureConfig template) {
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }
}
