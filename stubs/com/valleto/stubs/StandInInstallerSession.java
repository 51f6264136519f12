// Stand-in for the device's package installer taking a committed session under Robolectric, listed
// in robolectric.properties. Robolectric's own session (extended here) drops what the app writes and
// answers every commit with no status at all; this one keeps the written file and answers as a
// device's installer does: a file that does not parse as an APK (a zip holding AndroidManifest.xml)
// fails with STATUS_FAILURE_INVALID and the installer's message, an APK installs (STATUS_SUCCESS).
package com.valleto.stubs;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

@Implements(PackageInstaller.Session.class)
public class StandInInstallerSession extends ShadowPackageInstaller.ShadowSession {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private String name;

    @Implementation
    @Override
    protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) {
        this.name = name;
        return written;
    }

    @Implementation
    @Override
    protected void fsync(OutputStream out) {
    }

    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        boolean apk = false;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(written.toByteArray()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                apk |= entry.getName().equals("AndroidManifest.xml");
            }
        } catch (IOException notAZip) {
            apk = false;
        }
        Intent status = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, apk ? PackageInstaller.STATUS_SUCCESS : PackageInstaller.STATUS_FAILURE_INVALID);
        if (!apk) {
            status.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_PARSE_FAILED_NOT_APK: Failed to parse " + name);
        }
        try {
            statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, status, null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
