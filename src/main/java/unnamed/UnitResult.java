package unnamed;

import kotlin.Unit;

/** Holds kotlin.Unit under this name. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
