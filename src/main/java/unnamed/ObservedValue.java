package unnamed;

/** A transition's state value (MutableState) as AnimatedContent reads it. */
public class ObservedValue extends StateHolder2 {
    public ObservedValue(Object value) {
        super(value, ku2.STRUCTURAL);
    }
}
