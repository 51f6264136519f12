package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node factory type (ComposeUiNode.Constructor): invoke() makes a node. */
public interface x2 extends Function0 {
}
