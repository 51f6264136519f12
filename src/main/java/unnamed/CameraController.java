package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * UseCaseCameraRequestControl: the request parameters a use-case camera keeps per source (configMap)
 * and the suspending calls that hand them to the camera graph.
 */
public interface CameraController {
    /** The latest bundle of each source, by CameraKey. */
    Map getConfigMap();

    /**
     * Submits capture parameters with the given settings. The last parameter is the caller's
     * continuation (typed Object so that the merged coroutine classes can pass themselves).
     */
    Object submitConfigs(Map parameters, CaptureSettings settings, Object continuation);

    /** Makes merged the camera's repeating request parameters (tags when non-null replace its tags). */
    Object applyConfig(ConfigWrapper merged, Map tags, Object continuation);

    /** Merges the bundles in key order: options and tags of later sources win, listeners add up, the last template wins. */
    static ConfigWrapper mergeConfigs(Map configMap) {
        ConfigBuilder options = new ConfigBuilder(0);
        LinkedHashMap tags = new LinkedHashMap();
        LinkedHashSet listeners = new LinkedHashSet();
        ExposureConfig template = null;
        for (CameraKey key : CameraKey.values()) {
            ConfigWrapper bundle = (ConfigWrapper) configMap.get(key);
            if (bundle == null) {
                continue;
            }
            options.insertAll(bundle.options);
            tags.putAll(bundle.tags);
            listeners.addAll(bundle.listeners);
            if (bundle.template != null) {
                template = bundle.template;
            }
        }
        return new ConfigWrapper(options, tags, listeners, template);
    }
}
