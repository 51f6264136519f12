package unnamed;

/** MutableFloatState: a state holding a float, read and written unboxed. */
public interface FloatState extends Getter {
    float getFloatValue();

    void setFloatValue(float value);
}
