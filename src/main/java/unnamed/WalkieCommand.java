package unnamed;

/**
 * Command the engine asks the app to carry out.
 */
public interface WalkieCommand {
}
