package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * R8-merged class: the base of a gesture detector's states, and statics (WindowCompat's
 * setDecorFitsSystemWindows, number clamps).
 */
public class MathUtil {
    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
        }
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** Kotlin's start until end: the ints from start up to, not including, end. */
    public static IndexRange indexRange(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /** Kotlin's start until end as an IntRange (RangesKt.until). */
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * VelocityTracker's polyFitLeastSquares: fits y = c0 + c1 x + c2 x^2 ... (degree
     * coefficients.length - 1, at most sampleCount - 1) to the first sampleCount points by QR
     * decomposition (Gram-Schmidt) and writes the coefficients.
     */
    public static float[] leastSquaresFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int n = (degree >= sampleCount ? sampleCount - 1 : degree) + 1;
        float[][] a = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][sampleCount];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            System.arraycopy(a[j], 0, q[j], 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], sampleCount);
                for (int h = 0; h < sampleCount; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], sampleCount));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] *= inverseNorm;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(q[j], a[i], sampleCount);
            }
        }
        for (int i = n - 1; i >= 0; i--) {
            float dot = dot(q[i], y, sampleCount);
            for (int j = n - 1; j > i; j--) {
                dot -= r[i][j] * coefficients[j];
            }
            coefficients[i] = dot / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] u, float[] v, int count) {
        float sum = 0.0f;
        for (int h = 0; h < count; h++) {
            sum += u[h] * v[h];
        }
        return sum;
    }
    /**
     * The home list's contact rows: each stored contact (ContactPresence) with whether a channel to
     * its key is up (connected keys in hex), the presence its peer last told (by key hex) and whether our
     * request still waits on it (the request handler's waiting keys in hex).
     */
    public static java.util.List contactRows(java.util.List contacts, java.util.Set connectedKeys, java.util.Map presences, java.util.Set waiting) {
        java.util.ArrayList<ContactRecord> rows = new java.util.ArrayList<>();
        for (Object item : contacts) {
            ContactPresence contact = (ContactPresence) item;
            boolean online = false;
            String hex = SurfaceKt.toHexString(contact.publicKey);
            for (Object key : connectedKeys) {
                if (hex.equalsIgnoreCase((String) key)) {
                    online = true;
                    break;
                }
            }
            String lower = hex.toLowerCase(java.util.Locale.ROOT);
            rows.add(new ContactRecord(contact, waiting.contains(lower), online, (ConnectionState) presences.get(lower)));
        }
        return rows;
    }
}
