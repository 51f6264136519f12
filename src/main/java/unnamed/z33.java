package unnamed;

/** VisualTransformation of a text field: how the value is shown (None shows it as it is). */
public class z33 {
    public static final z33 None = new z33();

    /** The text as shown. */
    public ge filter(ge text) {
        return text;
    }
}
