package unnamed;

/** SaveableStateRegistry.Entry: takes its provider out of the registry. */
public interface nj2 {
    void unregister();
}
