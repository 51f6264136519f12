/*
 * Finds a slot for a key through two lookups on its owner and reports whether the item is enabled.
 * Mode 0 is always enabled; other modes ask the resolved slot's state.
 */
package unnamed;

public final class ItemSlot {
    public final byte mode;
    public final Node2 owner;
    public final Object key;

    public ItemSlot(Node2 owner, Object key, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    private final void onDetach() {
    }

    public final Slot resolveItem() {
        Node2 owner = this.owner;
        // Key to controller, then controller to slot; a miss at either step gives null.
        Controller controller = (Controller) owner.controllerByKey.get(this.key);
        if (controller != null) {
            Slot slot = (Slot) owner.slotByController.get(controller);
            return slot;
        }
        return null;
    }

    public final boolean isEnabled() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                Slot slot = resolveItem();
                // A missing slot or a slot without state counts as enabled.
                return slot == null || slot.state == null || slot.state.isEnabled();
        }
    }
}
