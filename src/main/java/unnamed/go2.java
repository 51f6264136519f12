package unnamed;

/** The text widget kinds a classification session is made for. */
public enum go2 {
    EDIT_TEXT, TEXT_VIEW
}
