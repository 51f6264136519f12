package unnamed;

/**
 * The UPC/EAN digit patterns and the guard and digit matching that the extension readers use.
 */
public final class EanDecoding {
    // The largest average and single-run variances accepted for a match.
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /**
     * Bar and space widths of the digits 0 to 9 in the L code, then the same digits in the G code
     * (the L widths reversed) as entries 10 to 19.
     */
    public static final int[][] DIGIT_PATTERNS = new int[20][];

    static {
        int[][] lPatterns = {
                {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
                {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
        for (int i = 0; i < 10; i++) {
            int[] widths = lPatterns[i];
            DIGIT_PATTERNS[i] = widths;
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - j - 1];
            }
            DIGIT_PATTERNS[i + 10] = reversed;
        }
    }

    /**
     * Finds pattern in row from rowOffset on, starting on a white run when whiteFirst, and
     * returns the start and end offsets of the match. counters must be as long as pattern.
     */
    public static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
        int width = row.size;
        rowOffset = whiteFirst ? row.nextUnset(rowOffset) : row.nextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (AbstractMultiRotationReader.calculateErrorRatio(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    // Slide the window on by one bar and one space.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getInstance();
    }

    /**
     * Records the four runs at rowOffset into counters and returns the index of the closest of
     * patterns.
     */
    public static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        AbstractMultiRotationReader.recordPattern(rowOffset, row, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = AbstractMultiRotationReader.calculateErrorRatio(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw NotFoundException.getInstance();
        }
        return bestMatch;
    }
}
