package unnamed;

/** TransformedText: the shown text (a) and the offset mapping from the field's text to it (b). */
public final class k83 {
    public final ge a;
    public final fz1 b;

    public k83(ge text, fz1 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
