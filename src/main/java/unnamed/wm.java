package unnamed;

/** Alignment.Vertical (BiasAlignment.Vertical): -1 top, 0 center, 1 bottom. */
public class wm extends Bias implements VerticalAlignment {
    public wm(float bias) {
        super(bias);
    }
}
