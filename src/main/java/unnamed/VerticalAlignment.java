package unnamed;

/** Alignment.Vertical as the update dialog's rows name it (the Top / CenterVertically / Bottom biases are wm). */
public interface VerticalAlignment {
}
