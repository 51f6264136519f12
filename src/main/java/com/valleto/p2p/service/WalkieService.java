/*
 * Runs the walkie radio as a foreground service whose notification reflects who is speaking or the
 * connection state. onStartCommand handles the stop action, requires the microphone permission,
 * picks a foreground service type, builds the first notification from the container's current
 * values and enters the foreground before launching its coroutines once per instance.
 * buildNotification turns a speaker, readiness, connection and presence into a title, text, tap
 * target and stop action. The "enabled" preference written here is the same one BootReceiver reads
 * to decide whether to restart the service after boot or an app update.
 */
package com.valleto.p2p.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.valleto.p2p.R;
import com.valleto.p2p.WalkieApp;

import java.util.ArrayList;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.ComposeHolderJ;
import unnamed.ConnectionState;
import unnamed.ContextScope;
import unnamed.ContextUtils;
import unnamed.CoroutineBuilders;
import unnamed.DefaultStyles;
import unnamed.GestureScopeKt;
import unnamed.z80;
import unnamed.KeyData;
import unnamed.MathUtils;
import unnamed.NotificationAction;
import unnamed.RangeMath;
import unnamed.ResultUtil;
import kotlinx.coroutines.CompletableJob;
import unnamed.ScopeUtils;
import unnamed.ServiceWorker;
import unnamed.ShutdownJob;
import kotlinx.coroutines.Dispatchers;
import unnamed.SuspendLambdaWrapper2;
import unnamed.VoiceConnectionState;
import unnamed.WalkieRepository;
import unnamed.WalkieServiceJob;

/**
 * Mantiene la radio viva en segundo plano y muestra el estado de la conversación
 * en la barra de notificaciones.
 */
public final class WalkieService extends Service {

    /** Acción que para el servicio desde la notificación. */
    private static final String ACTION_STOP = "com.valleto.p2p.action.STOP";
    /**
     * Only start intents carrying this extra as true record the service as enabled, and on Android
     * 11 or later they also request the microphone service type.
     */
    private static final String EXTRA_FOREGROUND = "com.valleto.p2p.extra.FOREGROUND";
    private static final String CHANNEL_ID = "walkie_active";
    /**
     * The file name and key match the literals BootReceiver reads, so renaming either breaks the
     * restart after boot.
     */
    private static final String STATE_PREFS = "walkie_service";
    private static final String KEY_ENABLED = "enabled";
    /** The id of the service notification, posted again on every state change. */
    public static final int INITIAL_VALUE = 1;

    /**
     * Set once the coroutines are launched and never reset, so repeated start commands on the same
     * instance do not launch duplicate workers.
     */
    public boolean started;
    /**
     * Every coroutine the service launches runs here, so the single cancel in onDestroy stops all
     * of them.
     */
    public final ContextScope scope;

    public WalkieService() {
        CompletableJob job = ResultUtil.newJob();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The context pairs a fresh job with the main dispatcher, so the workers run on the main
        // thread.
        scope = ScopeUtils.wrapWithContext(ComposeHolderJ.withDispatcher(job,
                MainDispatcherLoader.dispatcher).plus(ContextUtils.job));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before startForeground posts the first notification; recreating
        // an existing channel id does nothing.
        ensureChannel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system recreates the sticky service, so the action is null
        // and foreground is false: the service restarts with the connected-device type only and
        // leaves the enabled flag unchanged.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            // Apagado deliberado: no se vuelve a levantar tras un reinicio.
            getSharedPreferences(STATE_PREFS, MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, false).apply();
            // The notification is removed before stopping so it does not linger after the service
            // is gone.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        // Sin permiso de micrófono el servicio no corre.
        if (CoroutineBuilders.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Arranque pedido a propósito: el servicio queda encendido para los reinicios.
        boolean foreground = intent != null && intent.getBooleanExtra(EXTRA_FOREGROUND, false);
        // En ese caso, desde Android 11 se declara además el tipo micrófono.
        boolean remote = foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // For example, an intent with the extra on API 30 gets MICROPHONE | CONNECTED_DEVICE,
        // while the same intent on API 29 or a null intent gets CONNECTED_DEVICE alone.
        int serviceType = remote
                ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                        | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                : ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
        // These values are read now so startForeground has a notification showing the current
        // speaker, readiness, connection and presence.
        WalkieRepository container = ((WalkieApp) getApplication()).getContainer();
        Notification initial = buildNotification(
                container.combinedStatusState.flow.getValue(),
                container.serviceRunningState.flow.getValue(),
                container.connectedState.flow.getValue(),
                container.presenceState.getValue());
        try {
            // Si el tipo con micrófono se rechaza, se reintenta solo como dispositivo conectado.
            try {
                RangeMath.startForegroundCompat(this, initial, serviceType);
            } catch (RuntimeException primary) {
                // The retry happens only when the microphone type was requested; otherwise the
                // first failure goes to the outer catch.
                if (remote) {
                    RangeMath.startForegroundCompat(this, initial,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                } else {
                    throw primary;
                }
            }
        } catch (RuntimeException failure) {
            // Sin primer plano el servicio no puede seguir.
            stopSelf();
            // Reached when both the combined type and the connected-device fallback fail, or when
            // the single attempt fails.
            return START_NOT_STICKY;
        }
        if (foreground) {
            // Written only after the foreground start succeeded, so a failed start never marks the
            // service as enabled.
            getSharedPreferences(STATE_PREFS, MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, true).apply();
        }

        // Las tareas que siguen al repositorio se lanzan una sola vez por instancia.
        if (!started) {
            started = true;
            // Eight coroutines are launched on the service scope, each given the container, and
            // each with a different byte argument for its class.
            CoroutineBuilders.launch(scope, null, null, new ServiceWorker(container, this, null, (byte) 6), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 0), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 1), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 2), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 3), 3);
            CoroutineBuilders.launch(scope, null, null, new SuspendLambdaWrapper2(container, null, (byte) 4), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 4), 3);
            CoroutineBuilders.launch(scope, null, null, new WalkieServiceJob(container, this, null, (byte) 5), 3);
        }
        // If the process is killed, the system may recreate the service and call this again with a
        // null intent, which the branches above handle.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The service's coroutines are cancelled first, and shutdown is launched on the
        // repository's scope so it is not cancelled along with them.
        ScopeUtils.cancelScope(scope, null);
        // El cierre del repositorio corre en su propio ámbito.
        WalkieRepository container = ((WalkieApp) getApplication()).getContainer();
        CoroutineBuilders.launch(container.repositoryScope, null, null, new ShutdownJob(container, null, (byte) 0), 3);
        super.onDestroy();
    }

    private void ensureChannel() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID, getString(R.string.service_channel_name), NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
    }

    /**
     * For example, with no speaker, ready and connected both true, and presence ordinal 1, the
     * state is CONNECTED_AWAY and the text is the connected string filled with presence_away. With
     * no speaker and either flag false, the state is CONNECTING.
     */
    public final Notification buildNotification(KeyData speaker, boolean ready, boolean connected,
            ConnectionState presence) {
        ensureChannel();

        // MainActivity by name: the service does not need the screen's classes to build.
        Intent openApp = new Intent().setClassName(this, "com.valleto.p2p.MainActivity");
        // When a speaker is set, a group id takes precedence over a contact id as the conversation
        // to open.
        if (speaker != null) {
            if (speaker.groupId != null) {
                openApp.putExtra("com.valleto.p2p.extra.OPEN_GROUP", speaker.groupId);
            } else {
                openApp.putExtra("com.valleto.p2p.extra.OPEN_CONTACT", speaker.contactId);
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every rebuild replaces the extras of the
        // same pending intent, so a tap opens the latest speaker's conversation.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0, openApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopAction = new Intent(this, WalkieService.class).setAction(ACTION_STOP);
        PendingIntent stopIntent = PendingIntent.getService(
                this, 1, stopAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        boolean speaking = speaker != null;
        // Group speech is decided by groupName, not groupId, so a speaker with a groupId but no
        // groupName gets the direct title while a tap still opens the group.
        boolean speakingToGroup = speaker != null && speaker.groupName != null;
        VoiceConnectionState state;
        if (speaking) {
            state = speakingToGroup ? VoiceConnectionState.SPEAKING_GROUP : VoiceConnectionState.SPEAKING_DIRECT;
        } else if (ready && connected) {
            // Ordinals 0, 1 and 2 map to online, away and busy; any other value throws.
            switch (presence.ordinal()) {
                case 0:
                    state = VoiceConnectionState.CONNECTED_ONLINE;
                    break;
                case 1:
                    state = VoiceConnectionState.CONNECTED_AWAY;
                    break;
                case 2:
                    state = VoiceConnectionState.CONNECTED_BUSY;
                    break;
                default:
                    GestureScopeKt.throwNoWhenBranch(presence);
                    throw null;
            }
        } else {
            state = VoiceConnectionState.CONNECTING;
        }

        // For example, a group named Team with channel general gives "Team · #general" as the
        // second format argument, and without a channel it gives just "Team".
        String title = speaker != null
                ? (speakingToGroup
                        ? getString(R.string.service_notification_group_speaking, speaker.name,
                                speaker.channelName != null
                                        ? MathUtils.concat(speaker.groupName, " \u00b7 #", speaker.channelName)
                                        : speaker.groupName)
                        : getString(R.string.service_notification_speaking, speaker.name))
                : getString(R.string.service_channel_name);

        String text;
        switch (state) {
            case SPEAKING_DIRECT:
            case SPEAKING_GROUP:
                text = getString(R.string.service_notification_tap_reply);
                break;
            case CONNECTED_ONLINE:
                text = getString(R.string.service_notification_connected, getString(R.string.presence_online));
                break;
            case CONNECTED_BUSY:
                text = getString(R.string.service_notification_connected, getString(R.string.presence_busy));
                break;
            case CONNECTED_AWAY:
                text = getString(R.string.service_notification_connected, getString(R.string.presence_away));
                break;
            case CONNECTING:
                text = getString(R.string.status_connecting);
                break;
            default:
                GestureScopeKt.throwNoWhenBranch(state);
                throw null;
        }

        z80 builder = new z80(this, CHANNEL_ID);
        ((Notification) builder.l).icon = R.drawable.ic_stat_walkie;
        builder.e = z80.b(title);
        builder.f = z80.b(text);
        builder.g = contentIntent;
        // Ongoing keeps the notification from being swiped away, and only-alert-once keeps
        // re-posting on each state change from alerting again.
        builder.d(Notification.FLAG_ONGOING_EVENT);
        builder.d(Notification.FLAG_ONLY_ALERT_ONCE);
        builder.k = Notification.CATEGORY_SERVICE;
        ((ArrayList) builder.b).add(new NotificationAction(getString(R.string.service_stop), stopIntent));
        return builder.a();
    }
}
