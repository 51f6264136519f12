package unnamed;

/** VelocityTracker1D.Strategy: Lsq2 fits a quadratic, Impulse sums the kinetic energy of the moves. */
public enum VelocityStrategy {
    Lsq2,
    Impulse
}
