package unnamed;

import java.util.Map;

/** androidx.compose.runtime.saveable.SaveableStateRegistry: e() is performSave, the values to keep by key. */
public interface pj2 {
    Map e();
}
