package unnamed;

/** androidx.compose.runtime.saveable.Saver: turns a value into something the registry can keep, and back. */
public interface fk2 {
    Object save(kj2 scope, Object value);

    Object restore(Object saved);
}
