package unnamed

import java.io.File

// The update checker's states. UiState (the sealed base the screens cast from) is the base;
// UpdateChecker.kt names it UpdateState, and names ErrorState and LoadingState by the words of
// its own call sites.
typealias UpdateState = UiState
typealias FailedState = ErrorState
typealias ReleaseStatus = LoadingState

/** A forced check is running. */
object ResetState : UiState() {
    override fun toString(): String = "Checking()"
}

/** A forced check found nothing newer; checkedAt is the clock reading of that check. */
class ProgressState(@JvmField val checkedAt: Long) : UiState() {
    override fun toString(): String = "UpToDate(checkedAt=$checkedAt)"
}

/** The APK of release is being downloaded. */
class DownloadingState(
    @JvmField val releaseInfo: ReleaseInfo,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
) : UiState() {
    /** The release under the names the screens and the service read it by. */
    @JvmField val info: ReleaseInfo = releaseInfo
    @JvmField val release: ReleaseInfo = releaseInfo

    override fun toString(): String =
        "Downloading(releaseInfo=$releaseInfo, downloadedBytes=$downloadedBytes, totalBytes=$totalBytes)"
}

/** The verified APK of release lies in file, ready to install. */
class LoadingState(@JvmField val release: ReleaseInfo, @JvmField val file: File) : UiState() {
    @JvmField val info: ReleaseInfo = release
    @JvmField val releaseInfo: ReleaseInfo = release
    /** The release and its file under the names SwitchedTask's install lines read them by. */
    @JvmField val sourceUrl: ReleaseInfo = release
    @JvmField val expectedHash: File = file

    override fun toString(): String = "Downloaded(release=$release, file=$file)"
}

/** The installer has the APK of release. */
class EmptyState(@JvmField val release: ReleaseInfo) : UiState() {
    @JvmField val info: ReleaseInfo = release
    @JvmField val releaseInfo: ReleaseInfo = release

    override fun toString(): String = "Installing(release=$release)"
}

/** Bytes of the running download; total is -1 when the server sends no length. */
data class DownloadProgress(val downloaded: Long, val total: Long)
