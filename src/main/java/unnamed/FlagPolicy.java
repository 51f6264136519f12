/*
 * Whether a window takes the secure flag from its parent, always sets it, or never sets it.
 */
package unnamed;

/** androidx.compose.ui.window.SecureFlagPolicy. */
public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
