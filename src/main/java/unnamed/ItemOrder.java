package unnamed;

/** SizeTransform: how the container's size follows a content change (clip: drawing stays in bounds). */
public class ItemOrder {
    public final boolean clip;

    public ItemOrder() {
        this.clip = true;
    }
}
