/*
 * Function2 under its own name: a two-argument function returning an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
