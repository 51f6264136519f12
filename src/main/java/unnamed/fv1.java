package unnamed;

/** The receiver of a merged suspend lambda's kind 5: the value (b) it hands on. */
public final class fv1 {
    public final Object b;

    public fv1(Object b) {
        this.b = b;
    }
}
