package unnamed;

/** A value computed on demand. */
public interface Model {
    Object value();

    static Object evaluate(Model model) {
        return model.value();
    }
}
