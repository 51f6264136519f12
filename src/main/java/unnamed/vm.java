package unnamed;

/** Alignment.Horizontal (BiasAlignment.Horizontal): -1 start, 0 center, 1 end. */
public class vm extends Bias implements HorizontalAlignment {
    public vm(float bias) {
        super(bias);
    }
}
