package unnamed;

/**
 * Supplier of the own public key (byte[] or null), handed to ContactStore.
 */
public interface uf extends pv0 {
}
