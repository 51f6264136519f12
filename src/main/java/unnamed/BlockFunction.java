/*
 * Declares a Function2 type taking two Objects and returning an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BlockFunction extends Function2<Object, Object, Object> {
}
