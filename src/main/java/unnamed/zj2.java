package unnamed;

import android.os.Bundle;

/** androidx.savedstate.SavedStateRegistry.SavedStateProvider: a() gives the state to save. */
public interface zj2 {
    Bundle a();
}
