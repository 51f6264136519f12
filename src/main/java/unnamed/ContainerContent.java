package unnamed;

/** Content of a container: (action, composer, changed). */
public interface ContainerContent extends kotlin.jvm.functions.Function3 {
}
