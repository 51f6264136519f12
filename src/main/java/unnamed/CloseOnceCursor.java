/*
 * Wraps a query cursor and picks its close behaviour by constructor. One form registers a release
 * observer tied to an owning executor. The other guards close with a flag so the delegate is
 * closed at most once.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceCursor extends DelegatingCursor {
    public final Object target;

    // 0: holds a weak reference to its owner; 1: closes the delegate only once.
    public final byte mode;

    @Override
    public final void close() {
        switch (mode) {
        case 1: {
            AtomicBoolean closed = (AtomicBoolean) target;
            // Only the first caller flips the flag, so repeat or concurrent closes return early.
            boolean firstClose = closed.compareAndSet(false, true);
            if(!firstClose) {
                return;
            }

            super.close();
            break;
        }
        default:{
            super.close();
        }
        }
    }

    public CloseOnceCursor(QueryCursor cursor, ResultExecutor owner) {
        super(cursor);
        mode = 0;
        target = new WeakReference<>(owner);
        register(new CursorReleaseObserver(this, (byte) 0));
    }

    public CloseOnceCursor(QueryCursor cursor) {
        super(cursor);
        mode = 1;
        target = new AtomicBoolean(false);
    }
}
