package unnamed;

/**
 * One-shot event the engine reports to the app (collected by the service).
 */
public interface WalkieEvent {
}
