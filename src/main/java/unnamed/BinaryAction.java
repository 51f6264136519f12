/*
 * Declares a two-argument function type, with Object arguments and result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryAction extends Function2<Object, Object, Object> {
}
