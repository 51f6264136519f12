package unnamed;

/** RoundedCornerShape as the detail screens type it; ShapeFactory's rounded shapes are these. */
public interface RoundShape extends CornerShape {
}
