package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged statics: the Alignment companion's values (W TopStart, f0 Top, g0 CenterVertically,
 * i0 Start, j0 CenterHorizontally) and ComposeUiNode's node setters (u0 SetModifier, v0
 * SetResolvedCompositionLocals, w0 SetMeasurePolicy, x0 SetCompositeKeyHash).
 */
public final class r2 {
    public static final BoxAlignment W = BoxAlignment.TopStart;
    public static final wm f0 = new wm(-1f);
    public static final wm g0 = new wm(0f);
    public static final vm i0 = new vm(-1f);
    public static final vm j0 = new vm(0f);
    public static final Function2 u0 = ComposeConstants.setModifier;
    public static final Function2 v0 = ComposeConstants.setLocalMap;
    public static final Function2 w0 = ComposeConstants.setMeasurePolicy;
    public static final Function2 x0 = ComposeConstants.setKeyHash;

    private r2() {
    }
}
