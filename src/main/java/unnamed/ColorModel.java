package unnamed;

/** androidx.compose.ui.graphics.colorspace.ColorSpace: its name and the id packed into a Color. */
public class ColorModel {
    public final String name;
    public final int id;

    public ColorModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
