package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters (node, value) as the screens type them; LayoutNodeSetter is one. */
public interface q50 extends Function2 {
}
