/*
 * Names a three-argument Object function returning Object, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface gw0 extends Function3<Object, Object, Object, Object> {
}
