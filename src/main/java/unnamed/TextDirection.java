package unnamed;

/** ResolvedTextDirection: the direction a paragraph's text runs in. */
public enum TextDirection {
    Ltr,
    Rtl
}
