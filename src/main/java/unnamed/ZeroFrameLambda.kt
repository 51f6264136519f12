package unnamed

/**
 * Merged one-argument lambdas; kind picks the body. Kind 26 is ZeroAnimator's last frame: the
 * value still left snaps to 0. InstallSessionCoroutine hands its LaunchStatus to one of these
 * on the main thread; kinds no code constructs yet do nothing.
 */
class ZeroFrameLambda(
    private val first: Any?,
    @Suppress("unused") private val second: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            26 -> (first as ZeroAnimator).value = 0f
            else -> {}
        }
    }
}
