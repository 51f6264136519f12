/*
 * A four-argument function type that takes and returns plain Objects.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface hw0 extends Function4<Object, Object, Object, Object, Object> {
}
