package unnamed;

import kotlin.jvm.functions.Function0;

/** SaveableStateRegistry (pj2) as rememberSaveable uses it: providers registered by key. */
public interface oj2 extends pj2 {
    /** Whether the value can be kept in the saved state (a Bundle). */
    boolean canBeSaved(Object value);

    /** The value restored for the key, once. */
    Object consumeRestored(String key);

    nj2 registerProvider(String key, Function0 valueProvider);
}
