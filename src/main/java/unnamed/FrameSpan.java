package unnamed;

/** Something that started at a point in time. */
public class FrameSpan {
    public long start;
}
