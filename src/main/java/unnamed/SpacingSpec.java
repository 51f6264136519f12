package unnamed;

import kotlin.jvm.functions.Function2;

/** Arrangement.spacedBy(space, alignment) as the detail screens make it (the SpacedAligned arrangement). */
public final class SpacingSpec extends Padding {
    public SpacingSpec(float space, Function2 alignment) {
        super(space, alignment);
    }
}
