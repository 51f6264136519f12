package unnamed;

/**
 * Merged statics. The Compose members (alignments, node setters...) belong to the Compose
 * helpers and are not here yet.
 */
public final class AppConfig extends r2 {
    /** Queued on a group-sync session when its channel is ready. */
    public static final Object READY = new Object();

    // The Alignment companion's values and ComposeUiNode's setters under the screens' names (r2 holds the short ones).
    public static final BoxAlignment CENTER = BoxAlignment.Center;
    public static final BoxAlignment centerAlignment = BoxAlignment.Center;
    public static final BoxAlignment a0 = BoxAlignment.Center;
    public static final BoxAlignment W = BoxAlignment.TopStart;
    public static final BoxAlignment d0 = new BoxAlignment(0f, 1f);
    public static final BoxAlignment topStart = BoxAlignment.TopStart;
    public static final BoxAlignment topStartAlignment = BoxAlignment.TopStart;
    public static final vm CENTER_HORIZONTALLY = j0;
    public static final vm centerHorizontally = j0;
    public static final vm start = i0;
    public static final vm startAlignment = i0;
    public static final wm centerVertically = g0;
    public static final LayoutNodeSetter SET_MODIFIER = (LayoutNodeSetter) ComposeConstants.setModifier;
    public static final LayoutNodeSetter SET_LOCALS = (LayoutNodeSetter) ComposeConstants.setLocalMap;
    public static final LayoutNodeSetter SET_MEASURE_POLICY = (LayoutNodeSetter) ComposeConstants.setMeasurePolicy;
    public static final LayoutNodeSetter SET_COMPOSITE_KEY = (LayoutNodeSetter) ComposeConstants.setKeyHash;
    public static final LayoutNodeSetter setModifier = SET_MODIFIER;
    public static final LayoutNodeSetter setLocals = SET_LOCALS;
    public static final LayoutNodeSetter setLocalMap = SET_LOCALS;
    public static final LayoutNodeSetter setDensity = SET_LOCALS;
    public static final LayoutNodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final LayoutNodeSetter setMeasure = SET_MEASURE_POLICY;
    public static final LayoutNodeSetter setCompositeKey = SET_COMPOSITE_KEY;
    public static final LayoutNodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY;
    public static final LayoutNodeSetter setCompositeHash = SET_COMPOSITE_KEY;
    public static final LayoutNodeSetter setKeyHash = SET_COMPOSITE_KEY;
    public static final LayoutNodeSetter measurePolicySetter = SET_MEASURE_POLICY;
    public static final LayoutNodeSetter localMapSetter = SET_LOCALS;
    public static final LayoutNodeSetter keyHashSetter = SET_COMPOSITE_KEY;
    public static final LayoutNodeSetter modifierSetter = SET_MODIFIER;
    public static final LayoutNodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final LayoutNodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY;
    public static final wm CENTER_VERTICALLY = g0;
    public static final vm START = i0;
    // ComposeUtils' names: row/column cross alignments, the avatar box alignment, the node setters
    // in emission order (measure policy, locals, composite key hash, modifier) and the interceptor key.
    public static final wm ROW_ALIGNMENT = g0;
    public static final vm COLUMN_ALIGNMENT = i0;
    public static final BoxAlignment BOX_ALIGNMENT = BoxAlignment.Center;
    public static final q50 SET_BLOCK_A = w0;
    public static final q50 SET_BLOCK_B = v0;
    public static final q50 SET_BLOCK_C = x0;
    public static final q50 SET_BLOCK_D = u0;
    public static final kotlin.coroutines.ContinuationInterceptor.Key INTERCEPTOR_KEY = kotlin.coroutines.ContinuationInterceptor.Key;
}
