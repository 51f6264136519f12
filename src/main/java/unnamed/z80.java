package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder (R8 names): e title, f text, g content intent, k category, l the
 * notification whose icon, flags and time are set directly, b the actions; a() builds, d(flag)
 * sets a flag, b(text) trims text to 5120 characters.
 */
public final class z80 {
    public final Context a;
    public final String channelId;
    public final ArrayList b = new ArrayList();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String k;
    public final Notification l = new Notification();

    public z80(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        this.l.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final void d(int flag) {
        this.l.flags |= flag;
    }

    public final Notification a() {
        Notification.Builder builder = new Notification.Builder(this.a, this.channelId)
                .setSmallIcon(this.l.icon)
                .setWhen(this.l.when)
                .setContentTitle(this.e)
                .setContentText(this.f)
                .setContentIntent(this.g)
                .setCategory(this.k);
        for (Object item : this.b) {
            NotificationAction action = (NotificationAction) item;
            builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
        }
        Notification notification = builder.build();
        notification.flags |= this.l.flags;
        return notification;
    }
}
