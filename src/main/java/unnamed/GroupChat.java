/*
 * Names a Kotlin three-argument function type over plain Object values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface GroupChat extends Function3<Object, Object, Object, Object> {
}
