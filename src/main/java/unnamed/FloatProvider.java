package unnamed;

/** A lambda that gives a Float (DispatchFunction kind 1 adds it to the list it is handed). */
public interface FloatProvider extends kotlin.jvm.functions.Function0 {
}
