package unnamed;

/**
 * The receiver of a DisposableEffect body (Compose's DisposableEffectScope).
 */
public interface EffectScope {
}
