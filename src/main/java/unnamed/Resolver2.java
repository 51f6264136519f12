package unnamed;

/**
 * IndicationNodeFactory: creates the node that shows indication for an interaction source (the
 * spec), as a delegate of the indication node.
 */
public interface Resolver2 {
    StyleDelegate create(TextStyleSpec spec);
}
