package com.valleto.p2p.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.CoroutineBuilders;

/**
 * Restaura el servicio tras un reinicio o una actualización de la app, si el
 * usuario lo tenía encendido y hay permiso de micrófono.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean restored = Intent.ACTION_BOOT_COMPLETED.equals(action)
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action);
        // Only the boot and package-replaced broadcasts restore the service; any other action is
        // ignored.
        if (!restored) return;
        // WalkieService writes this flag, so a service the user never started or stopped from the
        // notification stays off.
        if (!context.getSharedPreferences("walkie_service", Context.MODE_PRIVATE).getBoolean("enabled", false)) return;
        if (CoroutineBuilders.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // No foreground extra is sent, so the service starts without the microphone type and
            // leaves the enabled flag unchanged.
            context.startForegroundService(new Intent(context, WalkieService.class));
        } catch (RuntimeException ignored) {
            // Si el sistema no permite arrancarlo ahora, se ignora.
        }
    }
}
