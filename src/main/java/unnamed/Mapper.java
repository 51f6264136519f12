package unnamed;

/** androidx.arch.core.util.Function: maps one value to another. */
public interface Mapper {
    Object apply(Object value);
}
