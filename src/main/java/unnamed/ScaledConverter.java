/*
 * A marker type over kotlin Function1, adding no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScaledConverter extends Function1 {
}
