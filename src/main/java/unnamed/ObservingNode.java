package unnamed;

/** ObserverModifierNode: resetCache() is onObservedReadsChanged (a state read in observeReads changed). */
public interface ObservingNode {
    void resetCache();
}
