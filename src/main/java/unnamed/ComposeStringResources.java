package unnamed;

/**
 * Grab-bag of statics (string resources of the screens, thread helpers). Only the members the
 * compiling files call are here.
 */
public final class ComposeStringResources {
    /** Spacer under the detail screens' name. */
    public static void h(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** Spacer(modifier): an empty node sized by its modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, false), modifier, null);
    }

    private ComposeStringResources() {
    }

    /** Starts block on a new thread with this name (kotlin.concurrent.thread with its defaults). */
    public static Thread startThread(String name, Runnable block) {
        Thread thread = new Thread(block, name);
        thread.start();
        return thread;
    }
}
