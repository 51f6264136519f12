package unnamed;

/** A ColorProducer of a ripple: value holds the style whose colour it produces. */
public abstract class ShapeSpec implements SizeSource {
    public Object value;
}
