package unnamed;

/** Modifier.weight(weight, fill) under the detail screens' name. */
public final class WeightSpec extends WeightModifier {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
