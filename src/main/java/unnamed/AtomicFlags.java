package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flag word of a state object.
 */
public final class AtomicFlags extends AtomicInteger {
    public static final int INITIAL = 0;

    public AtomicFlags(int value) {
        super(value);
    }
}
