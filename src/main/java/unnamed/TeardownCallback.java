package unnamed;

import kotlin.jvm.functions.Function1;

/** Takes the request that closes an idle camera. */
public interface TeardownCallback extends Function1 {
}
