package unnamed;

/** The scope receiver the container lambda is built in (not read by the lambda). */
public interface ContainerScope {
}
