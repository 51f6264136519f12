package unnamed;

/** AndroidContentType: the autofill hints (a list of strings) of a text field. */
public final class ListWrapper implements AutofillType, StringList {
    public final Object items;

    public ListWrapper(Object items) {
        this.items = items;
    }
}
