package unnamed;

import java.util.concurrent.Callable;

/** The task of a core request (androidx.core's RequestExecutor reply): a Callable. */
public interface ResultTask extends Callable {
}
