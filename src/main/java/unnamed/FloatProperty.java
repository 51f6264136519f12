package unnamed;

/** MutableFloatState as the code writes it: a float state set to a new value. */
public interface FloatProperty {
    void set(float value);
}
