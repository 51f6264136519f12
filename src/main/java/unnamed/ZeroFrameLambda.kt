package unnamed

/**
 * Merged one-argument lambdas; kind picks the body. Kind 26 is ZeroAnimator's last frame: the
 * value still left snaps to 0. InstallSessionCoroutine hands its LaunchStatus to one of these
 * on the main thread (kind 27); kinds no code constructs yet do nothing.
 */
class ZeroFrameLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            26 -> (first as ZeroAnimator).value = 0f
            // SharedFunctions.installUpdate's answer: without the install permission the install
            // waits (first, a state) and the system's setting for it opens (second, a Context).
            27 -> if (p1 == LaunchStatus.NEEDS_UNKNOWN_SOURCES_PERMISSION) {
                (first as ActionCallback).setValue(true)
                val context = second as android.content.Context
                context.startActivity(
                    android.content.Intent(
                        android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        android.net.Uri.parse("package:" + context.packageName),
                    ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            else -> {}
        }
    }
}
