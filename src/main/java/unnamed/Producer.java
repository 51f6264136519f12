/*
 * Kotlin's no-argument function type under another interface name, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
}
