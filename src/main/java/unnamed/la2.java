package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/** The scheduler used when there is no real view (Robolectric): each step runs on the main looper's next turn. */
public final class la2 implements ka2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void schedulePrefetch(Function0 request) {
        handler.post(() -> {
            if (Boolean.TRUE.equals(request.invoke())) {
                schedulePrefetch(request);
            }
        });
    }
}
