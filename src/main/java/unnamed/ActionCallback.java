package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A writable state (Compose's MutableState).
 */
public interface ActionCallback extends Getter, MutableState, ReadableValue, MutableValue {
}
