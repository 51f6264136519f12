package unnamed;

/**
 * Grab-bag of statics (string resources of the screens, thread helpers). Only the members the
 * compiling files call are here.
 */
public final class ComposeStringResources {
    private ComposeStringResources() {
    }

    /** Starts block on a new thread with this name (kotlin.concurrent.thread with its defaults). */
    public static Thread startThread(String name, Runnable block) {
        Thread thread = new Thread(block, name);
        thread.start();
        return thread;
    }
}
