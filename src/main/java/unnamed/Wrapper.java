package unnamed;

/** DelegatingAdapter's kind-0 target: an inner converter and the step that turns its result into an int. */
public abstract class Wrapper {
    public Inner inner;

    public abstract int finish(Object value);
}
