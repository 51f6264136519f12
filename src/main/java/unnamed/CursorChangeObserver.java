/*
 * Watches content changes in one of two modes, chosen by the constructor and recorded in kind.
 * Mode 0 re-queries a CursorHolder's cursor, and mode 1 pushes Unit into a coroutine channel. The
 * owner field holds either the CursorHolder or the Channel and is cast according to kind. Mode 0
 * acts in the one-argument onChange, which the platform's two-argument onChange calls through to.
 * Mode 1 acts only in the two-argument form.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.Channel;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class CursorChangeObserver extends ContentObserver {
    public final byte kind;
    public final Object owner;

    public CursorChangeObserver(CursorHolder cursorHolder) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a thread
        // that has one, and the callbacks arrive on it.
        super(new Handler());
        this.kind = 0;
        this.owner = cursorHolder;
    }

    public CursorChangeObserver(Channel channel, Handler handler) {
        super(handler);
        this.kind = 1;
        this.owner = channel;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        // Mode 0 also reacts to changes that its own code triggers; mode 1 keeps the platform
        // default.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                CursorHolder cursorHolder = (CursorHolder) this.owner;
                Cursor cursor;
                // The cursor is re-queried only when auto-refresh is on and the cursor exists and
                // is still open; otherwise the change is ignored.
                if (cursorHolder.autoRefresh && (cursor = cursorHolder.cursor) != null && !cursor.isClosed()) {
                    // requery's boolean result is stored in data.
                    cursorHolder.data = cursorHolder.cursor.requery();
                    return;
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                // trySendBlocking blocks the handler thread until the channel accepts Unit or is
                // closed.
                ChannelsKt.trySendBlocking((Channel) this.owner, Unit.INSTANCE);
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
