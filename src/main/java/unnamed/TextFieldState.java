package unnamed;

/** TextFieldColors as OutlinedTextFieldDefaults.Container takes them (the same colours as j33). */
public class TextFieldState extends j33 {
    public TextFieldState(long textColor, long cursorColor, long containerColor, long labelColor) {
        super(textColor, cursorColor, containerColor, labelColor);
    }
}
