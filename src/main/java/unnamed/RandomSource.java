package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Kotlin's default Random on the JDK: each call hands out the current thread's ThreadLocalRandom.
 */
public final class RandomSource {
    public static final RandomSource SHARED = new RandomSource();

    public final Random random() {
        return ThreadLocalRandom.current();
    }
}
