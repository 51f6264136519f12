package unnamed;

/** Something that hands out its current value. */
public interface Presenter {
    Object current();
}
