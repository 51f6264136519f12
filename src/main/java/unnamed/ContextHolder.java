/*
 * Holds one Context, fixed at construction.
 */
package unnamed;

import android.content.Context;

/** Holds a Context. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
