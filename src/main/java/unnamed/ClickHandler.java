/*
 * Marker type for no-argument click callbacks that return a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickHandler extends Function0 {
}
