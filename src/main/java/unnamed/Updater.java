package unnamed;

import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater as the contact talk controls call it, on the node being emitted. */
public final class Updater {
    private Updater() {
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** Updater.reconcile between the key hash and the modifier (InteropUtils.emitRecomposeMarker). */
    public static void commitKey(Composer composer) {
        InteropUtils.emitRecomposeMarker(composer);
    }
}
