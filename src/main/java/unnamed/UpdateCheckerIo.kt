package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runInterruptible

// The network and file members UpdateChecker.kt calls: the version.json request, the removal of
// stale downloads and the APK download with its SHA-256 check.

/** Status code and text body of one HTTPS GET. */
class HttpText(val code: Int, val body: String)

/** GETs url over HTTPS (MiscDispatcher.openConnection: https only, checked redirects). */
fun UpdateChecker.versionRequest(url: String): HttpText {
    val connection = MiscDispatcher.openConnection(15000, url)
    try {
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("HTTP $code")
        val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return HttpText(code, body)
    } finally {
        connection.disconnect()
    }
}

/**
 * Deletes partial downloads and APKs that are not newer than the installed version (5, the
 * version code checkForUpdate compares against). Runs only while no download is going on.
 */
fun UpdateChecker.cleanupStaleDownloads() {
    val files = File(dir, "updates").listFiles() ?: return
    for (file in files) {
        val match = UpdateChecker.APK_NAME_PATTERN.matchEntire(file.name) ?: continue
        val code = match.groupValues[1].toIntOrNull() ?: continue
        if (file.name.endsWith(".part") || code <= 5) file.delete()
    }
}

/**
 * Downloads the release's APK next to its final name (".part"), reports progress, checks size and
 * SHA-256 against version.json, then moves it into place: LoadingState on success, ErrorState
 * with the reason otherwise.
 */
suspend fun UpdateChecker.downloadRelease(info: ReleaseInfo) {
    val target = apkFile(info.versionCode)
    val part = File(target.parentFile, target.name + ".part")
    try {
        target.parentFile?.mkdirs()
        val result = runInterruptible {
            MiscDispatcher.download(info.apkUrl, part, ProgressListener(this, info, 0.toByte()))
        }
        if (info.sizeBytes != null && result.bytes != info.sizeBytes) {
            throw IOException("Size mismatch: ${result.bytes} bytes, expected ${info.sizeBytes}")
        }
        if (info.sha256 != null && !info.sha256.equals(result.sha256, ignoreCase = true)) {
            throw IOException("SHA-256 mismatch")
        }
        target.delete()
        if (!part.renameTo(target)) throw IOException("Cannot move the download to $target")
        mutableProgress.value = null
        mutableState.value = LoadingState(info, target)
    } catch (e: CancellationException) {
        part.delete()
        mutableProgress.value = null
        // A progress report of the read in flight may follow the cancel: the offer is shown again.
        mutableState.value = LoadedState(info)
        throw e
    } catch (e: Exception) {
        part.delete()
        mutableProgress.value = null
        mutableState.value = ErrorState(e.message ?: "Error al descargar la actualización", info)
    }
}
