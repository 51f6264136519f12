/*
 * Plays sound effect 0 on the view, which is SoundEffectConstants.CLICK in the Android platform. A
 * DeadObjectException is caught and ignored. The if (false) throw exists only so the checked
 * exception can be named in the catch.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class SoundEffectPlayer implements SoundAction {
    public final View view;

    public SoundEffectPlayer(View view) {
        this.view = view;
    }

    @Override // unnamed.SoundAction
    public final void play() {
        try {
            // lets the checked exception be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            this.view.playSoundEffect(0);
        } catch (DeadObjectException e) {
        }
    }
}
