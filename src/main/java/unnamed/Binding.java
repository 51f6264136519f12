package unnamed;

/**
 * Merged observer adapters of the camera copy. Kind 1: an Observable observer that hands each
 * new value to its consumer (ObserverToConsumerAdapter).
 */
public final class Binding {
    public final Object owner;
    public final byte kind;
    public Object value;
    /** Turns the set value into the result the binding hands out. */
    public Resolver resolver;

    public Binding(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onNewData(Object data) {
        switch (this.kind) {
            default:
                ((InstanceFactory) this.owner).accept(data);
                return;
        }
    }
}
