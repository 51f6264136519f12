package unnamed;

import kotlin.Unit;

/** Holds kotlin.Unit under this name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
