/*
 * Three phases an enter or exit animation moves through.
 */
package unnamed;

/** androidx.compose.animation.EnterExitState. */
public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
