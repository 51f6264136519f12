package unnamed;

/**
 * ButtonElevation (material3) as the elevation animation block (AnimateFloatCoroutine) captures
 * it: the block reads none of its values (they were folded into constants).
 */
public final class pp {
}
