package unnamed;

/**
 * Two merged names: the semantics Role a clickable carries (Role.Button...; value is its id)
 * and a Row/Column child's cross-axis alignment (calculateOffset).
 */
public interface AlignmentSpec {
    int value = 0;

    AlignmentSpec Button = new Role("Button", 0);
    AlignmentSpec Checkbox = new Role("Checkbox", 1);
    AlignmentSpec Switch = new Role("Switch", 2);
    AlignmentSpec RadioButton = new Role("RadioButton", 3);
    AlignmentSpec Tab = new Role("Tab", 4);
    AlignmentSpec Image = new Role("Image", 5);
    AlignmentSpec DropdownList = new Role("DropdownList", 6);

    /** The offset across the axis of a child placeableWidth wide in a box of the packed size. */
    default int calculateOffset(Bounds bounds, long size, int placeableWidth, Density density) {
        return 0;
    }

    /** androidx.compose.ui.semantics.Role. */
    final class Role implements AlignmentSpec {
        public final String name;
        public final int id;

        Role(String name, int id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
