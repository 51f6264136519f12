package unnamed;

/** VisualTransformation: the text a field shows for its text, with the offset mapping between them. */
public interface rf3 {
    k83 filter(ge text);
}
