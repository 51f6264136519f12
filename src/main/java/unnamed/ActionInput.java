package unnamed;

/**
 * A composition as an operation argument.
 */
public abstract class ActionInput {
}
