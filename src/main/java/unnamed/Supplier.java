package unnamed;

/** Hands out the subcomposition state of a layout. */
public interface Supplier {
    Node2 get();
}
