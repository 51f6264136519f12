package unnamed;

/** Compose text's segment finder: the cursor boundaries around an offset (-1 when there is none). */
public interface SegmentFinder {
    int getPreviousBoundary(int offset);

    int getNextBoundary(int offset);

    int getWordStart(int offset);

    int getWordEnd(int offset);
}
