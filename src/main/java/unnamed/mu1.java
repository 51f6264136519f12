package unnamed;

import java.util.List;

/** MutableVector under its short name: U the content array, W the size. */
public final class mu1 {
    public Object[] U;
    public int W;

    public mu1(Object[] content, int size) {
        this.U = content;
        this.W = size;
    }

    public static mu1 of(List<?> list) {
        return new mu1(list.toArray(), list.size());
    }
}
