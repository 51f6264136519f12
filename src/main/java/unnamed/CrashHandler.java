package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default uncaught-exception handler: writes the crash (thread name and stack trace) to crash.txt in
 * the app's files directory, where the crash screen reads and shares it, then hands the exception on
 * to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File dir = AppFiles.filesDir;
            if (dir != null) {
                StringWriter text = new StringWriter();
                PrintWriter out = new PrintWriter(text);
                out.println("Thread: " + thread.getName());
                throwable.printStackTrace(out);
                out.flush();
                hq0.K(new File(dir, "crash.txt"), text.toString(), d10.a);
            }
        } catch (Throwable ignored) {
            // the report is lost, the previous handler still runs
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
