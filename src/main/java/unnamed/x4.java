package unnamed;

import kotlin.jvm.functions.Function2;

/** AlignmentLine under its short name. */
public class x4 extends AlignmentLineKey {
    public x4(boolean horizontal, Function2 merger) {
        super(horizontal, merger);
    }
}
