package unnamed;

/**
 * What an operation may make for its arguments; the base operation makes none.
 */
public abstract class ax0 {
}
