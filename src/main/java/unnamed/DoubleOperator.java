package unnamed;

/** A double -> double function (a color space's transfer function). */
public interface DoubleOperator {
    double d(double x);
}
