package unnamed;

import kotlin.Unit;

/** Holds kotlin.Unit under this name. */
public final class ha3 {
    public static final Unit a = Unit.INSTANCE;
}
