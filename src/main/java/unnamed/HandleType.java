/*
 * Three constants naming a kind of text handle, with no fields or methods.
 */
package unnamed;

/** androidx.compose.foundation.text.Handle. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
