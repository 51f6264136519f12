/*
 * Another name for the layout direction, adding only a pass-through constructor.
 */
package unnamed;

/** androidx.compose.ui.unit.LayoutDirection. */
public class LayoutDirection extends mf1 {
    LayoutDirection(String name, int ordinal) {
        super(name, ordinal);
    }
}
