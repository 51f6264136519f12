package unnamed;

/** The callback slot of the update dialog's five-argument lambda constructor. */
public interface Invokable2 extends kotlin.jvm.functions.Function2 {
}
