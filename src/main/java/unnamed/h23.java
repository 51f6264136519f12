package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx's scheduler sizes: d is MAX_POOL_SIZE. */
public final class h23 {
    public static final int d = TasksKt.MAX_POOL_SIZE;
}
