package unnamed;

/**
 * Turns a luminance source into black and white. It keeps the source, a reusable row of
 * luminances, the 32 histogram buckets and the binarized grid once computed; TaggedHolder
 * (kind 7) does the binarizing with them.
 */
public final class HistogramBinarizer {
    public final LuminanceFrame source;
    public byte[] luminances;
    public final int[] buckets;
    public BitGrid matrix;

    public HistogramBinarizer(LuminanceFrame source) {
        this.source = source;
        this.luminances = new byte[0];
        this.buckets = new int[32];
    }

    /**
     * Picks the black point from a histogram of 32 buckets of 8 luminance levels: the valley
     * between the tallest peak and a second peak far from it, closer to the white one. Throws
     * when the two peaks are too close, since the image then has too little contrast.
     */
    public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }
        // The second peak scores its height times the square of its distance to the first.
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distance = x - firstPeak;
            int score = buckets[x] * distance * distance;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw NotFoundException.getInstance();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        return bestValley << 3;
    }
}
