package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters under the update dialog's name for them; LayoutNodeSetter is one. */
public interface Function2Key extends Function2 {
}
