package unnamed;

import android.content.Context;

/** The application context of a context (the context itself when it has none, as in tests). */
public final class AppContextResolver {
    private AppContextResolver() {
    }

    public static Context resolve(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
