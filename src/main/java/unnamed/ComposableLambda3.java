/*
 * A four-argument Kotlin function type over Object that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableLambda3 extends Function4<Object, Object, Object, Object, Object> {
}
