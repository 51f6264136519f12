package unnamed;

import kotlin.jvm.functions.Function2;

/** Arrangement.spacedBy(space, alignment) as the group and talk screens make it (the SpacedAligned arrangement). */
public final class SpacedArrangement extends Padding {
    public SpacedArrangement(float space, Function2 alignment) {
        super(space, alignment);
    }
}
