package unnamed;

/** foundation.shape.CornerBasedShape: a Shape with rounded corners. */
public interface CornerShape extends Shape {
}
