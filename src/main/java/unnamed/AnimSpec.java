package unnamed;

/** androidx.compose.animation.core.FiniteAnimationSpec. */
public interface AnimSpec {
}
