package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged statics: the Alignment companion's values (W TopStart, f0 Top, g0 CenterVertically,
 * i0 Start, j0 CenterHorizontally) and ComposeUiNode's node setters (u0 SetModifier, v0
 * SetResolvedCompositionLocals, w0 SetMeasurePolicy, x0 SetCompositeKeyHash).
 */
public class r2 {
    public static final BoxAlignment W = BoxAlignment.TopStart;
    public static final wm f0 = new wm(-1f);
    public static final wm g0 = new wm(0f);
    public static final vm i0 = new vm(-1f);
    public static final vm j0 = new vm(0f);
    public static final q50 u0 = (q50) ComposeConstants.setModifier;
    public static final q50 v0 = (q50) ComposeConstants.setLocalMap;
    public static final q50 w0 = (q50) ComposeConstants.setMeasurePolicy;
    public static final q50 x0 = (q50) ComposeConstants.setKeyHash;
    /** InfiniteAnimationPolicy's key; no policy is put in any context here (Compose's tests do that). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> O0 =
            new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
            };

    protected r2() {
    }
}
