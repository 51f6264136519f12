package unnamed;

/**
 * Resolves a text style spec to its Callbacks.
 */
public interface Resolver2 {
    Callbacks resolve(TextStyleSpec spec);
}
