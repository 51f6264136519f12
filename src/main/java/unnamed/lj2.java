package unnamed;

import kotlin.jvm.functions.Function2;

/** SaveableStateHolder: keeps the saveable state of the content shown under each key. */
public interface lj2 {
    void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed);
}
