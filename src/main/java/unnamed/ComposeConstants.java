/*
 * Holds shared constants: the four node setter functions taken from cg1 and the top-start
 * alignment used by default for boxes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's setters and the Box default alignment. */
public final class ComposeConstants {
    public static final Function2 setMeasurePolicy = cg1.SET_MEASURE_POLICY;
    public static final Function2 setLocalMap = cg1.SET_LOCALS;
    public static final Function2 setModifier = cg1.SET_MODIFIER;
    public static final Function2 setKeyHash = cg1.SET_COMPOSITE_KEY;
    public static final BoxAlignment defaultAlignment = BoxAlignment.TopStart;

    /**
     * The constructor is private, so the class is never instantiated.
     */
    private ComposeConstants() {
    }
}
