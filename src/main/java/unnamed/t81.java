package unnamed;

/** IndicationNodeFactory under its short name (Resolver2: create(interactionSource) makes the indication node). */
public interface t81 extends Resolver2 {
}
