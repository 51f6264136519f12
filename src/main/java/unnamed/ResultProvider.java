package unnamed;

/** A lambda whose result DispatchFunction kind 2 answers. */
public interface ResultProvider extends kotlin.jvm.functions.Function0 {
}
