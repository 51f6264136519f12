package unnamed;

/** The state a tagged container reports its current value to while it is attached. */
public final class ContainerState {
    public Object value;
}
