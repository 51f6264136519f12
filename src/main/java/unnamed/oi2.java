package unnamed;

/** RoundedCornerShape under its short name; ShapeFactory's rounded shapes are these. */
public interface oi2 extends RoundedShape {
}
