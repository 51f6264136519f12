package unnamed;

/**
 * A key operations file values under (a recompose scope).
 */
public class ActionKey {
}
