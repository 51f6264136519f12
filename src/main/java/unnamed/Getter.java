package unnamed;

import androidx.compose.runtime.State;

/**
 * A readable state (Compose's State). Every state object of this runtime implements all of the
 * state names, so casts between them hold.
 */
public interface Getter extends State {
}
