/*
 * Tabulates a fling curve at 101 evenly spaced points and answers position and slope queries by
 * straight-line interpolation between neighbouring samples, with the table filled once in the
 * static block.
 */
package unnamed;

/** androidx.compose.animation.core.AndroidFlingSpline: the platform scroller's fling curve. */
public final class FlingSpline {
    private static final int NB_SAMPLES = 100;
    public static final float[] positions = new float[NB_SAMPLES + 1];
    public static final float[] times = new float[NB_SAMPLES + 1];

    static {
        // xMin and yMin are not reset between samples, so each search starts from the previous
        // solution; this relies on alpha and the curves rising together.
        float xMin = 0f;
        float yMin = 0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            float alpha = (float) i / NB_SAMPLES;
            float xMax = 1f;
            float x;
            float coef;
            // Bisects the curve's parameter until its time value lies within 1e-5 of alpha, then
            // evaluates the position curve at that same parameter.
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
            float yMax = 1f;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2f;
                coef = 3f * y * (1f - y);
                float dy = coef * ((1f - y) * 0.5f + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1e-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            times[i] = coef * ((1f - y) * 0.175f + y * 0.35000002f) + y * y * y;
        }
        // Pinning the last sample to 1 makes the interpolation from sample 99 end exactly at full
        // distance.
        positions[NB_SAMPLES] = 1f;
        times[NB_SAMPLES] = 1f;
    }

    private FlingSpline() {
    }

    /** Fraction of the distance covered at the given fraction of the duration. */
    public static float position(float time) {
        return sample(time)[0];
    }

    /** The curve's slope at the given fraction of the duration. */
    public static float velocity(float time) {
        return sample(time)[1];
    }

    private static float[] sample(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        // Finds the sample just below t. For example, t = 0.255 gives index 25, so the slope is
        // (positions[26] - positions[25]) / 0.01 and the distance is positions[25] + 0.005 *
        // slope.
        int index = (int) (NB_SAMPLES * t);
        float distance = 1f;
        float velocity = 0f;
        // At t = 1 the index is 100, with no sample after it, so the defaults apply: full distance
        // and zero velocity.
        if (index < NB_SAMPLES) {
            float tInf = (float) index / NB_SAMPLES;
            float tSup = (float) (index + 1) / NB_SAMPLES;
            float dInf = positions[index];
            float dSup = positions[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (t - tInf) * velocity;
        }
        return new float[] {distance, velocity};
    }
}
