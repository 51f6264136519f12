/*
 * Handles the installer's status broadcast for an app update. When the user must confirm, it opens
 * the system confirmation screen. Success is left alone. Any other status changes the update
 * checker's state, but only while that state is EmptyState: a user cancel puts the release back in
 * LoadingState with its APK file, and any other failure becomes ErrorState with the installer's
 * message or a default text.
 */
package com.valleto.p2p.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Parcelable;

import com.valleto.p2p.WalkieApp;

import unnamed.LoadingState;
import unnamed.ReleaseInfo;
import unnamed.UpdateChecker;
import unnamed.IntentExtras;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ErrorState;
import unnamed.EmptyState;

/**
 * Recibe el resultado de la instalación de la actualización: abre la confirmación
 * del sistema cuando hace falta y refleja los fallos en el estado de la actualización.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a status counts as STATUS_FAILURE, so it takes the error path.
        int status = intent.getIntExtra(
                PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE
        );
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION:
                Intent confirmation;
                // On API 34 and later the helper extracts the intent; older versions use
                // getParcelableExtra with a type check, so an extra that is not an Intent yields
                // null and nothing opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    confirmation = (Intent) IntentExtras.extractIntent(intent);
                } else {
                    Parcelable extra = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    confirmation = extra instanceof Intent ? (Intent) extra : null;
                }
                if (confirmation != null) {
                    // A receiver has no activity task, so starting an activity from it requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    confirmation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(confirmation);
                    } catch (RuntimeException ignored) {
                        // Si no se puede abrir la confirmación, se ignora.
                    }
                }
                break;
            case PackageInstaller.STATUS_SUCCESS:
                break;
            default:
                Context applicationContext = context.getApplicationContext();
                // Without the application object or its checker there is no state to update, so
                // the broadcast is dropped.
                WalkieApp app = applicationContext instanceof WalkieApp
                        ? (WalkieApp) applicationContext
                        : null;
                UpdateChecker checker = app != null ? app.getContainer().getChatSession() : null;
                if (checker == null) return;
                MutableStateFlow flow = checker.getMutableState();
                Object current = flow.getValue();
                // Any other state is left untouched. For example, STATUS_FAILURE_ABORTED while in
                // EmptyState yields LoadingState with the APK for the release's versionCode, while
                // STATUS_FAILURE with a null message yields ErrorState with the default Spanish
                // text.
                if (current instanceof EmptyState) {
                    ReleaseInfo release = ((EmptyState) current).release;
                    if (status != PackageInstaller.STATUS_FAILURE_ABORTED) {
                        flow.setValue(new ErrorState(
                                message == null ? "No se pudo instalar la actualización" : message,
                                release
                        ));
                    } else {
                        // El usuario canceló: la actualización vuelve a quedar lista para instalar.
                        flow.setValue(new LoadingState(release, checker.apkFile(release.versionCode)));
                    }
                }
                break;
        }
    }
}
