package unnamed;

/** Modifier.weight(weight, fill) inside a Row or Column: the LayoutWeightElement (PaddingSpec). */
public class WeightModifier extends PaddingSpec {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
