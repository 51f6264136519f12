package unnamed;

/** Shape as a surface's colours builder takes it. */
public interface ShapeProvider extends Shape {
}
