package unnamed;

/** foundation.shape.RoundedCornerShape; ShapeFactory's rounded shapes are these. */
public interface RoundedShape extends CornerShape {
}
