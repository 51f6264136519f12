package unnamed;

import android.app.PendingIntent;

/** NotificationCompat.Action without an icon: a titled button that sends actionIntent. */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(CharSequence title, PendingIntent actionIntent) {
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
