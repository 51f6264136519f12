/*
 * Checks a remote version.json for a newer release, publishes the result through the state and
 * updates flows, and starts its download. checkForUpdate runs under checkMutex so that checks
 * never overlap. It fetches and parses on the IO dispatcher, prunes stale downloads, and then
 * picks LoadingState or LoadedState depending on whether the APK already sits on disk.
 * startDownload replaces any running download job, and the job runs in applicationScope so it
 * outlives the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.os.SystemClock
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Comprueba si hay una versión nueva publicada en `version.json` y lanza su descarga.
 *
 * WalkieRepository llama `checkForUpdate(force = false)` de forma periódica; un chequeo
 * no forzado se omite si el anterior ocurrió hace menos de [CHECK_INTERVAL_MS].
 */
class UpdateChecker(
    @JvmField val dir: File,
    val applicationScope: CoroutineScope,
    val endOfSupportProvider: () -> Int,
    val deadlinePassed: (Int) -> Unit,
) {
    /**
     * A system property, when set, overrides the default; trailing slashes are trimmed when the
     * request URL is built.
     */
    val baseUrl: String = System.getProperty("walkie.update.url") ?: "https://releases.example"

    var downloadMonitoringJob: Job? = null

    val ioDispatcher = Dispatchers.IO

    val json: MiscDispatcher = MiscDispatcher(26)

    // Reloj monótono usado para el espaciado entre comprobaciones.
    val clock: () -> Long = SystemClock::elapsedRealtime

    val mutableState: MutableStateFlow<UpdateState> =
        MutableStateFlow<UpdateState>(
            IdleState.INSTANCE,
        )
    @JvmField val state: StateFlow<UpdateState> =
        mutableState

    val mutableProgress: MutableStateFlow<DownloadProgress?> =
        MutableStateFlow<DownloadProgress?>(
            null,
        )
    val progress: StateFlow<DownloadProgress?> =
        mutableProgress

    /**
     * tryEmit never suspends, and with four buffer slots a slow subscriber can fall up to four
     * releases behind before an emit is dropped.
     */
    val mutableUpdates: MutableSharedFlow<ReleaseInfo?> =
        MutableSharedFlow<ReleaseInfo?>(
            extraBufferCapacity = 4,
        )
    val updates: SharedFlow<ReleaseInfo?> =
        mutableUpdates

    val checkMutex = Mutex()
    /**
     * The sentinel means no check has happened yet, so the first unforced call always goes
     * through.
     */
    var lastCheckTime: Long = Long.MIN_VALUE

    /**
     * For example, versionCode 7 resolves to dir/updates/walkie-talkie-7.apk, a name that
     * APK_NAME_PATTERN also matches.
     */
    fun apkFile(versionCode: Int): File =
        File(File(dir, "updates"), "walkie-talkie-$versionCode.apk")

    suspend fun checkForUpdate(force: Boolean): ReleaseInfo? {
        return checkMutex.withLock {
            // This returns out of withLock, which still releases the mutex on the way out.
            when (mutableState.value) {
                is DownloadingState, is EmptyState -> return null
                else -> {}
            }
            val now = clock()
            // For example, with the last check at 1,000,000 ms and now at 2,000,000 ms, the gap of
            // 1,000,000 is under 1,800,000, so the call returns null.
            if (!force &&
                lastCheckTime != Long.MIN_VALUE &&
                now - lastCheckTime < CHECK_INTERVAL_MS
            ) {
                return null
            }
            // Comprobación forzada: volver a modo "verificando"
            if (force) mutableState.value = ResetState

            try {
                val url = baseUrl.trimEnd('/') + "/version.json"
                val body =
                    withContext(ioDispatcher) {
                        versionRequest(url).body
                    }
                val info = ReleaseParser.parse(body, baseUrl)
                // This is set only after a successful parse, so a failed check does not delay the
                // next one.
                lastCheckTime = clock()

                withContext(ioDispatcher) {
                    cleanupStaleDownloads()
                }

                // Solo las versiones por encima de la 5 se consideran nuevas.
                if (info.versionCode <= 5) {
                    // A forced check records when it found nothing, while an unforced one quietly
                    // returns to idle.
                    mutableState.value =
                        if (force) ProgressState(clock()) else IdleState.INSTANCE
                    return null
                }

                val file = apkFile(info.versionCode)
                val alreadyDownloaded =
                    withContext(ioDispatcher) {
                        // A null sizeBytes never equals the file length, so the file then counts
                        // as not downloaded.
                        file.exists() && file.length() == info.sizeBytes
                    }

                mutableState.value =
                    if (alreadyDownloaded) {
                        LoadingState(info, file)
                    } else {
                        LoadedState(info)
                    }

                // Notificar solo versiones más nuevas que la indicada por el proveedor.
                if (info.versionCode > endOfSupportProvider()) {
                    deadlinePassed(info.versionCode)
                    mutableUpdates.tryEmit(info)
                }

                return info
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine still stops instead of reporting
                // a failure state.
                throw e
            } catch (e: Exception) {
                // Unforced failures leave the state untouched and are retried on the next call.
                if (force) {
                    mutableState.value =
                        FailedState(
                            e.message ?: "Error al buscar actualizaciones",
                            null,
                        )
                }
                return null
            }
        }
    }

    fun startDownload(versionInfo: ReleaseInfo) {
        downloadMonitoringJob?.cancel()
        mutableState.value =
            DownloadingState(
                releaseInfo = versionInfo,
                downloadedBytes = 0L,
                totalBytes = versionInfo.sizeBytes ?: -1L,
            )
        downloadMonitoringJob =
            applicationScope.launch(ioDispatcher) { downloadRelease(versionInfo) }
    }

    companion object {
        /** Tiempo mínimo (ms) entre comprobaciones no forzadas. */
        private const val CHECK_INTERVAL_MS = 30 * 60 * 1000L

        /** Nombre de un APK descargado (o a medio descargar) con su versionCode. */
        @JvmField val APK_NAME_PATTERN = Regex("""^walkie-talkie-(\d+)\.apk(?:\.part)?$""")
    }
}
