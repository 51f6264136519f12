/*
 * Names the measuring and laying-out phases, each with a lookahead variant, plus Idle.
 */
package unnamed;

/** LayoutNode.LayoutState. */
public enum yf1 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
