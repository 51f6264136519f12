package unnamed;

/** A node told when it is attached (onShow) and starts observing its configuration. */
public interface SheetLifecycle {
    void onShow();
}
