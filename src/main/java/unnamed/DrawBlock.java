package unnamed;

import kotlin.jvm.functions.Function1;

/** A drawing block run on a DrawScope. */
public interface DrawBlock extends Function1 {
}
