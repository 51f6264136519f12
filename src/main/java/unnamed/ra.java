package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** AndroidPrefetchScheduler: each prefetch step runs after the view's next frame (View.post). */
public final class ra implements ka2 {
    public final View view;

    public ra(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(Function0 request) {
        view.post(() -> {
            if (Boolean.TRUE.equals(request.invoke())) {
                schedulePrefetch(request);
            }
        });
    }
}
