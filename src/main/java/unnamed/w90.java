package unnamed;

/** The divider item handed to LabeledTextComposable kind 0: c is its colour. */
public final class w90 {
    public final long c;

    public w90(long c) {
        this.c = c;
    }
}
