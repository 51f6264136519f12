package unnamed;

/**
 * ScrollObservationScope: a scrollable semantics node's last seen scroll values and its axis ranges;
 * scopes is the list of every scope its delegate keeps (the scope is valid while it is in it).
 */
public final class ObservedObject {
    public final int semanticsNodeId;
    public final java.util.List scopes;
    public Float oldXValue;
    public Float oldYValue;
    public jl2 horizontalScrollAxisRange;
    public jl2 verticalScrollAxisRange;

    public ObservedObject(int semanticsNodeId, java.util.List scopes, Float oldXValue, Float oldYValue,
            jl2 horizontalScrollAxisRange, jl2 verticalScrollAxisRange) {
        this.semanticsNodeId = semanticsNodeId;
        this.scopes = scopes;
        this.oldXValue = oldXValue;
        this.oldYValue = oldYValue;
        this.horizontalScrollAxisRange = horizontalScrollAxisRange;
        this.verticalScrollAxisRange = verticalScrollAxisRange;
    }
}
