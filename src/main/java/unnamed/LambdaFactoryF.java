package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters (SetModifier, SetMeasurePolicy...) as the screens type them; LayoutNodeSetter is one. */
public interface LambdaFactoryF extends Function2 {
}
