package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters (node, value) as the talk row types them; LayoutNodeSetter is one. */
public interface NodeSetter extends Function2 {
}
