/*
 * Defines two tag keys, created when the class loads: a tag bundle typed as Timeline and a
 * use-case camera state typed as Integer.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraTags {
    public static final TagKey TAG_BUNDLE;

    public static final TagKey USE_CASE_CAMERA_STATE_TAG;

    static {
        // loads TagKey before the keys are created
        HashMap registry = TagKey.registry;
        TAG_BUNDLE = ActionLauncher.createKey("camerax.tag_bundle", Timeline.class);
        USE_CASE_CAMERA_STATE_TAG = ActionLauncher.createKey("use_case_camera_state.tag", Integer.class);
    }
}
