/*
 * A Function1 under its own interface name, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
