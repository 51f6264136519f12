package unnamed;

/** Turns a binding's set value into its result. */
public interface Resolver {
    Object resolve(Binding binding, Object value);
}
