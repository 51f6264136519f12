/*
 * A three-argument Kotlin function type that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableLambda2 extends Function3 {
}
