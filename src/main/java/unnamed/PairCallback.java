/*
 * Marks a two-argument Kotlin function taking and returning plain Objects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PairCallback extends Function2<Object, Object, Object> {
}
