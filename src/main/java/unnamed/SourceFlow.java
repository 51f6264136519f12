package unnamed;

import kotlin.jvm.functions.Function0;

/** A source whose invoke() produces the value a LazyFlag computes lazily. */
public interface SourceFlow extends Function0 {
}
