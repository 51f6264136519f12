package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An update of a node: invoked with the node and the value (Compose's T.(V) -> Unit).
 */
public interface UpdateBlock extends Function2<Object, Object, Object> {
}
