package unnamed;

/** A node told when the configuration it observed changed (onHide re-reads it). */
public interface DismissListener {
    void onHide();
}
