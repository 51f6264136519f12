package unnamed;

/** An input that resolves to the value the adapters convert. */
public interface Input {
    Object resolve();
}
