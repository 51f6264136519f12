package unnamed;

import kotlin.jvm.functions.Function2;

/** Arrangement.spacedBy(space, alignment) under its short name (the SpacedAligned arrangement). */
public final class pi extends Padding {
    public pi(float space, Function2 alignment) {
        super(space, alignment);
    }
}
