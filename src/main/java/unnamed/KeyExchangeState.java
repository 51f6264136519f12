package unnamed;

/**
 * Progress of a key exchange, reported by the engine.
 */
public interface KeyExchangeState {
}
