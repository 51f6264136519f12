package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** The hidden helper view in the decor view: a configuration change applies the bar styles again. */
public final class EdgeToEdgeView extends View {
    public final EdgeToEdgeRunnable onChange;

    public EdgeToEdgeView(EdgeToEdgeRunnable onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.onChange.run();
    }
}
