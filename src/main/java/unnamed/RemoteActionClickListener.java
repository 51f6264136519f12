/*
 * Menu click listener that passes its RemoteAction's action intent to ActionLauncher.send.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        RemoteAction remoteAction = this.action;
        ActionLauncher.send(remoteAction.getActionIntent());
        return true;
    }
}
