package unnamed;

/** A DelegatingNode: on attach it lets a SheetLifecycle node start observing its configuration. */
public abstract class SheetBase extends State implements StyleDelegate {
    @Override
    public void onAttach() {
        super.onAttach();
        if (this instanceof SheetLifecycle) {
            ((SheetLifecycle) this).onShow();
        }
    }
}
