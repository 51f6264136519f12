/*
 * A view model holding the Application it was built with, returned unchanged by getApplication.
 */
package unnamed;

import android.app.Application;

/** androidx.lifecycle.AndroidViewModel: a ViewModel that knows the Application. */
public class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
