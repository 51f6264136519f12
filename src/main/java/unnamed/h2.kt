package unnamed

import android.hardware.camera2.CameraManager

/**
 * Merged no-argument lambdas, by kind: 12 and 14 take an availability callback (second) off a
 * CameraManager (first), 13 off a CameraStatusMonitor's manager (first). CameraCoroutine's kind 28
 * builds kind 5 (its body belongs with the app kinds of that file).
 */
class h2(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            13 -> (first as CameraStatusMonitor).W.unregisterAvailabilityCallback(second as CameraManager.AvailabilityCallback)
            12, 14 -> (first as CameraManager).unregisterAvailabilityCallback(second as CameraManager.AvailabilityCallback)
        }
        return Unit
    }
}
