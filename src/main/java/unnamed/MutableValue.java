package unnamed;

/** A writable state as the settings contents cast it; every ActionCallback is one. */
public interface MutableValue extends ObservableValue {
}
