package unnamed;

/** IntervalList.Interval: size items from startIndex on, all made by value. */
public final class LazyInterval {
    public final int startIndex;
    public final int size;
    public final LazyItemContent value;

    public LazyInterval(int startIndex, int size, LazyItemContent value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
