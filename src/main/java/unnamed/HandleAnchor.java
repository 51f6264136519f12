/*
 * Three constants naming where a selection handle sits, with no other members.
 */
package unnamed;

/** androidx.compose.foundation.text.selection.SelectionHandleAnchor. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
