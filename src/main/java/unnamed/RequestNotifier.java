/*
 * Turns each value collected from a flow into a system notification, with the kind fixed by the
 * type byte given at construction. Group and contact requests expect the requester's name and are
 * shown only while the repository's presenceState equals ONLINE. Release updates expect a
 * ReleaseInfo and are always shown. Every branch registers its channel, builds the notification
 * through a z80 builder and posts it, and each call returns the same Unit value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valleto.p2p.R;
import com.valleto.p2p.service.WalkieService;
import kotlin.Unit;

/** Posts a system notification when an incoming request arrives, while the presence state is online. */
public final class RequestNotifier implements FlowCollector {
    /**
     * Selects the notification kind: 0 posts a group request, 2 a newer release (UpdateChecker's
     * updates), any other value posts a contact request.
     */
    public final byte type;
    /**
     * Repository whose presenceState value gates the group and contact branches; the update branch
     * never reads it.
     */
    public final WalkieRepository connectionState;
    public final WalkieService service;

    /**
     * The last argument becomes type and so fixes the branch for every value this collector
     * receives.
     */
    public RequestNotifier(WalkieRepository connectionState, WalkieService service, byte b) {
        this.type = b;
        this.connectionState = connectionState;
        this.service = service;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.type;
        Unit r7 = ha3.a;
        Context context = this.service;
        ConnectionState connectionState = ConnectionState.ONLINE;
        WalkieRepository walkieRepository = this.connectionState;
        switch (i) {
            case 0:
                String requester = (String) obj;
                // A request that arrives while presence is anything other than ONLINE is dropped
                // here, not queued or retried.
                if (walkieRepository.presenceState.getValue() != connectionState) {
                    return r7;
                }
                int initialValue = WalkieService.INITIAL_VALUE;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(new NotificationChannel(
                        "walkie_group_requests", context.getString(R.string.group_requests_channel_name), 3));
                // Request code 2 keeps this PendingIntent apart from the contact one (3) and the
                // two update ones (4 and 5), all of which target the same activity.
                PendingIntent activity = PendingIntent.getActivity(context, 2,
                        new Intent().setClassName(context, "com.valleto.p2p.MainActivity"), 201326592);
                z80 builder = new z80(context, "walkie_group_requests");
                ((Notification) builder.l).icon = R.drawable.ic_stat_walkie;
                builder.e = z80.b(context.getString(
                        R.string.group_request_notification_title, requester));
                builder.f = z80.b(context.getString(R.string.group_request_notification_text));
                builder.g = activity;
                builder.d(16);
                builder.k = "msg";
                Notification notification = builder.a();
                try {
                    // The id is the low 16 bits of the requester's hash plus 100, so it lies
                    // between 100 and 65635, and a repeat request from the same requester replaces
                    // its earlier notification. For example, a hash of 0x00010005 keeps 5 and
                    // posts as id 105.
                    notificationManager.notify(
                            (requester.hashCode() & 0xFFFF) + 100, (Notification) notification);
                    return r7;
                } catch (SecurityException unused) {
                    return r7;
                }
            // Update notifications are posted whatever the presence state, unlike the two request
            // kinds.
            case 2: {
                ReleaseInfo release = (ReleaseInfo) obj;
                NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(new NotificationChannel(
                        "updates", context.getString(R.string.update_channel_name), 3));
                // Opening it shows the update (OPEN_UPDATE); its Install action starts it (START_UPDATE),
                // which cancels this notification 90001. Request codes 4 and 5 keep both apart.
                Intent open = new Intent().setClassName(context, "com.valleto.p2p.MainActivity");
                // The copy is taken before OPEN_UPDATE is added to open below, so start carries
                // only START_UPDATE while the tap intent carries only OPEN_UPDATE.
                Intent start = new Intent(open).putExtra("com.valleto.p2p.extra.START_UPDATE", true);
                z80 updateBuilder = new z80(context, "updates");
                ((Notification) updateBuilder.l).icon = R.drawable.ic_stat_walkie;
                updateBuilder.e = z80.b(context.getString(R.string.update_banner_title, release.versionName));
                updateBuilder.f = z80.b(context.getString(R.string.update_notification_text));
                updateBuilder.g = PendingIntent.getActivity(context, 4, open.putExtra("com.valleto.p2p.extra.OPEN_UPDATE", true), 201326592);
                updateBuilder.b.add(new NotificationAction(context.getString(R.string.update_action_install),
                        PendingIntent.getActivity(context, 5, start, 201326592)));
                updateBuilder.d(16);
                try {
                    // The fixed id means a later release replaces the earlier update notification
                    // instead of adding a second one.
                    manager.notify(90001, updateBuilder.a());
                } catch (SecurityException unused) {
                }
                return r7;
            }
            default:
                // Every type other than 0 and 2, including 1, lands here and is treated as a
                // contact request.
                String requester2 = (String) obj;
                if (walkieRepository.presenceState.getValue() != connectionState) {
                    return r7;
                }
                int initialValue2 = WalkieService.INITIAL_VALUE;
                NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(NotificationManager.class);
                notificationManager2.createNotificationChannel(new NotificationChannel(
                        "contact_requests", context.getString(R.string.contact_requests_channel_name), 3));
                PendingIntent activity2 = PendingIntent.getActivity(context, 3,
                        new Intent().setClassName(context, "com.valleto.p2p.MainActivity"), 201326592);
                z80 builder2 = new z80(context, "contact_requests");
                ((Notification) builder2.l).icon = R.drawable.ic_stat_walkie;
                builder2.e = z80.b(context.getString(
                        R.string.contact_request_notification_title, requester2));
                builder2.f = z80.b(context.getString(R.string.contact_request_notification_text));
                builder2.g = activity2;
                builder2.d(16);
                builder2.k = "msg";
                Notification notification2 = builder2.a();
                try {
                    // Posted under the contact_requests tag with id 70000 plus the low 16 bits of
                    // the requester's hash, giving a range of 70000 to 135535. A hash of
                    // 0x00020003 keeps 3 and gives id 70003, and the same requester always maps to
                    // the same tag and id.
                    notificationManager2.notify("contact_requests",
                            70000 + (requester2.hashCode() & 0xFFFF), (Notification) notification2);
                    return r7;
                } catch (SecurityException unused2) {
                    return r7;
                }
        }
    }
}
