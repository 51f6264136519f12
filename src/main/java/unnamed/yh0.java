package unnamed;

/**
 * What a DisposableEffect returns (Compose's DisposableEffectResult): a() disposes.
 */
public interface yh0 {
    void a();
}
