package unnamed;

/** Alignment.Horizontal (BiasAlignment.Horizontal): -1 start, 0 center, 1 end. */
public class vm extends Bias {
    public vm(float bias) {
        super(bias);
    }
}
