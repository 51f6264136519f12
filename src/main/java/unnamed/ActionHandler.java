package unnamed;

import java.util.List;

/**
 * R8-merged class of unrelated roles, each using its own fields:
 * - the paragraph intrinsics the text cache keeps (text, resolved style, placeholders, density,
 *   font resolver); it asks for a rebuild when a font it resolved has gone stale, and the copy
 *   resolves none;
 * - MainActivity's permission handler (permission state flow, request and settings actions, the
 *   action that starts the key handler).
 */
public final class ActionHandler {
    public Object text;
    public Object style;
    public Object placeholders;
    public Object density;
    public Object fontResolver;
    public boolean flag;
    public Object preferences;

    public Object permissionState;
    public Object requestPermissions;
    public Object openSettings;
    public Object startAction;

    public ActionHandler() {
    }

    public ActionHandler(Loader text, TypeStyle style, List placeholders, MetricsSource density, TextOptions fontResolver, boolean flag, PreferenceStore preferences) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.flag = flag;
        this.preferences = preferences;
    }

    public final boolean needsRebuild() {
        return false;
    }
}
