package unnamed;

/** A readable state (Compose's State) as the group screen types the flows it collected; every ActionCallback is one. */
public interface ReadableValue extends Getter {
}
