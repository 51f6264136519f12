package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Abstract reader for barcode formats that support rotation.
 * Provides retry with 180-degree rotation when no barcode is found.
 */
public abstract class AbstractMultiRotationReader implements Reader {

    /**
     * Decodes a single row of the image.
     *
     * @param rowNumber row number from top of the image
     * @param row the row to decode
     * @param hints decoding hints
     * @return decode result containing encoded binary data
     * @throws NotFoundException if no barcode is found in the row
     */
    public abstract DecodeResult decodeRotatedRow(int rowNumber, BitRow row, Map hints)
            throws DecodeException, NotFoundException, ReadException;

    /**
     * Decode from image.
     *
     * @param image Image to decode.
     * @param hints optional hints to the decoder
     * @return decode result
     */
    @Override
    public DecodeResult decode(BinaryImage image, Map hints) throws NotFoundException, ReadException {
        try {
            return decodeInternal(image, hints);
        } catch (NotFoundException nfe) {
            // the TRY_HARDER lookup has no effect here
            if (hints != null) {
                hints.containsKey(DecodeHintType.TRY_HARDER);
            }
            throw nfe;
        }
    }

    /**
     * Scans rows from the middle outward, trying each row as read and then reversed.
     */
    public final DecodeResult decodeInternal(BinaryImage image, Map hints) throws NotFoundException {
        LuminanceFrame pixelData = image.getBinarizer().source;
        int width = pixelData.first;
        int height = pixelData.second;
        BitRow row = new BitRow(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int middle = height / 2;

        // The step is height / 32, or height / 256 with TRY_HARDER, and never below 1. For
        // example, height 480 gives a step of 15, or 1 with TRY_HARDER.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        // Without TRY_HARDER at most 15 rows are tried. With it, every step position up to the
        // image height may be tried.
        int maxLines = tryHarder ? height : 15;

        for (int x = 0; x < maxLines; x++) {
            // iterate mapping somewhat mathematically to alternated rows from center outwards
            int rowStepsAbove = (x + 1) / 2;
            boolean isAbove = x % 2 == 0;
            int rowStepsBelow = (x + 1) / 2;

            // x = 0, 1, 2, 3, 4 gives offsets 0, -1, +1, -2, +2 steps from the middle row.
            int rowNumber = isAbove ? rowStepsAbove : -rowStepsBelow;
            rowNumber = (rowNumber * rowStep) + middle;

            // The offsets alternate sides and grow, so once one side leaves the image the scan
            // stops rather than skipping the row.
            if (rowNumber < 0 || rowNumber >= height) {
                // ran off the top or bottom of the image
                break;
            }

            try {
                row = image.getBlackRow(row, rowNumber);
            } catch (NotFoundException ex) {
                continue; //failing is fine
            }

            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    // flip reverses the shared row in place, so the second attempt reads the same
                    // pixels right to left.
                    row.flip();
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        // The copy leaves the caller's map untouched. Once made, the copy without
                        // the callback stays in use for all later rows too.
                        EnumMap newHints = new EnumMap(DecodeHintType.class);
                        newHints.putAll(hints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = newHints;
                    }
                }
                try {
                    DecodeResult result = decodeRotatedRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        // mirror the first two points back to the unreversed row
                        if (result.points != null) {
                            Vector2[] points = result.points;
                            float bwidth = width;
                            // x' = width - x - 1; with width 100, a point at x = 10 maps back to
                            // 89.
                            points[0] = new Vector2(bwidth - points[0].x - 1, points[0].y);
                            points[1] = new Vector2(bwidth - points[1].x - 1, points[1].y);
                        }
                    }
                    return result;
                } catch (RetryException re) {
                    // continue
                }
            }
        }

        // Reached only when every tried row failed both forward and reversed.
        throw NotFoundException.getInstance();
    }

    @Override
    public void reset() {
    }

    /**
     * Compares the observed run lengths with the pattern scaled to the same total width.
     * Returns the average variance, or infinity if the observed total is too small or any
     * single run deviates more than the allowed variance.
     */
    public static float calculateErrorRatio(int[] observed, int[] pattern, float maxIndividualVariance) {
        int numCounters = observed.length;
        int total = 0;
        int varianceTotal = 0;

        for (int i = 0; i < numCounters; i++) {
            total += observed[i];
            varianceTotal += pattern[i];
        }

        // Fewer pixels than pattern units means less than one pixel per unit, which is treated as
        // no match.
        if (total < varianceTotal) {
            return Float.POSITIVE_INFINITY;
        }
        float scaledTotal = (float) total;
        float scaledVarianceTotal = (float) varianceTotal;
        // For example, 20 observed pixels against a pattern summing to 10 gives 2.0 pixels per
        // unit, so a variance of 0.5 becomes 1.0 pixel.
        float unitBarWidth = scaledTotal / scaledVarianceTotal;
        maxIndividualVariance *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = observed[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Total deviation divided by the observed pixel count.
        return totalVariance / scaledTotal;
    }

    /**
     * Records the lengths of consecutive runs of alternating pixels starting at the given offset.
     *
     * @param start start offset
     * @param row row to count from
     * @param counters array to fill with the run lengths
     */
    public static void recordPattern(int start, BitRow row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        int offset = 0;
        // An empty counters array fails below at counters[0], so at least one counter is required.
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;

        if (start >= end) {
            throw NotFoundException.getInstance();
        }

        // Starts opposite to the start pixel, so the first pixel is counted into counters[0].
        boolean isInBlack = !row.get(start);

        int i = start;
        for (; i < end; i++) {
            if (row.get(i) != isInBlack) {
                counters[offset]++;
            } else {
                offset++;
                if (offset == numCounters) {
                    break;
                }
                counters[offset] = 1;
                isInBlack = !isInBlack;
            }
        }

        // If we read fully the last section of pixels and filled up our counters OR if
        // we filled our counters exactly to the end.
        if (offset == numCounters || (offset == numCounters - 1 && i == end)) {
            return;
        }

        throw NotFoundException.getInstance();
    }

    /**
     * Walks back from the given offset past as many runs as there are counters, then records
     * the pattern forward from there.
     */
    public static void recordPatternInReverse(int start, BitRow row, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean isInBlack = row.get(start);

        // The loop ends after counters.length + 1 colour changes, leaving start one pixel before
        // the first run. That is why recordPattern starts at start + 1.
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            if (row.get(start) != isInBlack) {
                numTransitionsLeft--;
                isInBlack = !isInBlack;
            }
        }

        // Reaching the left edge before enough changes means the pattern cannot fit.
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.getInstance();
        }

        recordPattern(start + 1, row, counters);
    }
}
