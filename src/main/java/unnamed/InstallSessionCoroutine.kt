/*
 * Installs a downloaded APK file as an update of the running app through a PackageInstaller
 * session, then reports how far the launch got. If the app may request package installs, it
 * creates a full-install session, streams the file into it, flushes it and commits it with a
 * broadcast PendingIntent aimed at UpdateInstallReceiver. The shared sink state becomes EmptyState
 * just before commit, or ReleaseStatus holding the file if the launch did not happen. The
 * resulting LaunchStatus is passed to holder on the main dispatcher.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import com.valleto.p2p.updates.UpdateInstallReceiver
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InstallSessionCoroutine(
    private val context: Context,
    private val target: File,
    private val sink: UpdateChecker,
    private val state: ReleaseInfo,
    private val holder: ZeroFrameLambda
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays the result when installs from unknown sources are not allowed, so no session is
        // ever created.
        var result = LaunchStatus.NEEDS_UNKNOWN_SOURCES_PERMISSION
        if(context.packageManager.canRequestPackageInstalls()) {
            val packageInstaller = context.packageManager.packageInstaller
            // Stays -1 until createSession returns, so the catch blocks abandon only a session
            // that really exists.
            var sessionId = -1
        result = try {
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(context.packageName)
                setSize(target.length())
                // setRequireUserAction is only available from API 31, so older versions skip the
                // request.
                if (Build.VERSION.SDK_INT >= 31) {
                    setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                }
            }

            sessionId = packageInstaller.createSession(params)
            packageInstaller.openSession(sessionId).use { session ->
                session.openWrite("walkie-talkie.apk", 0L, target.length()).use { output ->
                    target.inputStream().use { input ->
                        input.copyTo(output)
                    }
                    // Flushes the copied bytes to storage before commit reads them.
                    session.fsync(output)
                }

                // Using the session id as the request code gives each session its own
                // PendingIntent; FLAG_UPDATE_CURRENT refreshes one that already has the same id.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    sessionId,
                    Intent(context, UpdateInstallReceiver::class.java).setPackage(context.packageName).setAction("com.valleto.p2p.action.UPDATE_INSTALL_STATUS"),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Installing from the commit on: UpdateInstallReceiver reports a failure in this state.
                sink.mutableState.value = EmptyState(state)
                // Commit returns before the install finishes; the outcome arrives later as a
                // broadcast.
                session.commit(pendingIntent.intentSender)
            }
            // LAUNCHED only means commit was issued, not that the install succeeded.
            LaunchStatus.LAUNCHED
        } catch (e: IOException) {
            // Best-effort cleanup of the unfinished session
            if (sessionId >= 0) {
                try {
                    packageInstaller.abandonSession(sessionId)
                } catch (ignored: RuntimeException) {
                }
            }
            LaunchStatus.FAILED
        } catch (e: SecurityException) {
            if (sessionId >= 0) {
                try {
                    packageInstaller.abandonSession(sessionId)
                } catch (ignored: RuntimeException) {
                }
            }
            LaunchStatus.FAILED
        } catch (e: RuntimeException) {
            if (sessionId >= 0) {
                try {
                    packageInstaller.abandonSession(sessionId)
                } catch (ignored: RuntimeException) {
                }
            }
            LaunchStatus.FAILED
        }
        }
        // Every other outcome, including missing permission, leaves the file available through
        // ReleaseStatus.
        if (result != LaunchStatus.LAUNCHED) {
            sink.mutableState.value = ReleaseStatus(state, target)
        }
        // holder always runs on the main thread, whatever dispatcher ran the install.
        withContext(Dispatchers.Main) {
            holder.invoke(result)
        }
    }
}
