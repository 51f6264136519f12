/*
 * Runs one of three suspendable camera and messaging jobs, chosen by caseId: case 0 sends a text
 * message through a WalkieRepository, case 1 hands a config map and CaptureSettings to
 * CameraController.submitConfigs, and case 2 turns RequestHelper options into a ConfigWrapper,
 * stores it in the controller's config map and applies the merged result. invoke never does the
 * work on the receiving instance; it builds a fresh instance and starts it. invokeSuspend then
 * runs the chosen job and passes itself as the continuation. The resumed flag tells a first run
 * from a resumption, and a resumption just returns the delivered value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The three arguments are untyped so that one class can serve every case; their runtime types must
 * match the casts for the given caseId, or invoke and invokeSuspend throw ClassCastException.
 */
class CameraConfigCoroutine(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, completion: Continuation<Any?>?, val caseId: Byte) : CoroutineLambda(1, completion),
    ChannelAction {
    /**
     * False on a fresh instance, and set to true just before the suspending call. The next
     * invokeSuspend then treats its input as that call's result instead of starting the job again.
     */
    var resumed: Boolean = false

    /**
     * Each call builds a new instance with the same three arguments and caseId and with o as its
     * completion, then starts it with Unit, so concurrent invocations never share a resumed flag.
     */
    override fun invoke(o: Any?): Any? {

        val b = Unit
        val c = thirdArg
        val d = secondArg
        val e = firstArg

        return when (caseId.toInt()) {
            0 -> {
                val ea = o as Continuation<Any?>
                CameraConfigCoroutine(e as WalkieRepository, d as ByteArray, c as String, ea,
                    0
                ).invokeSuspend(Result.success(b))
            }
            1 -> {
                val ea = o as Continuation<Any?>
                CameraConfigCoroutine(
                    e as CameraController,
                    d as Map<*, *>,
                    c as CaptureSettings,
                    ea,
                    1
                ).invokeSuspend(Result.success(b))
            }
            else -> {
                val ea = o as Continuation<Any?>
                CameraConfigCoroutine(
                    e as RequestHelper,
                    d as CameraController,
                    c as Map<*, *>,
                    ea,
                    2
                ).invokeSuspend(Result.success(b))
            }
        }
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        // getOrThrow rethrows a failed Result before any case branch runs.
        val o: Any? = res.getOrThrow()

        val c = thirdArg
        val e = firstArg
        val d = secondArg

        // Suspending calls return this marker when they will resume later through this
        // continuation; the branches pass it straight up so the caller suspends too.
        val result = COROUTINE_SUSPENDED

        when (caseId.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(o)
                if (resumed) {
                    if (!resumed) {
                        CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val u = e as WalkieRepository
                    val p = d as ByteArray
                    val m = c as String
                    resumed = true

                    // The send is wrapped in a suspend lambda and started with this as its
                    // continuation. A synchronous finish returns the value at once; otherwise the
                    // later resume re-enters with resumed set and returns o.
                    val tz = (suspend { u.sendTextMessage(p, m) }).startCoroutineUninterceptedOrReturn(this)

                    if (tz === result) return result else return tz
                }
                return o
            }
            1 -> {
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultUtils.throwOnFailure(o)
                    val u = e as CameraController
                    val p = d as Map<*, *>
                    val m = c as CaptureSettings
                    resumed = true
                    // submitConfigs gets this as its continuation, so a later completion comes
                    // back here and takes the resumed path.
                    val tz = u.submitConfigs(p, m, this)
                    if (tz === result) return result else return tz
                }
                return o
            }
            else -> {
                val u = d as CameraController
                // In case 2 the first argument is a RequestHelper used through its OptionConfig
                // type, and the second is the controller.
                val p: OptionConfig = e as RequestHelper

                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else {
                    ResultUtils.throwOnFailure(o)
                    if (TouchUtils.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                    }

                    val h = RequestHelper(p, 10)

                    // Insertion order is kept, so the primary callback's registry always comes
                    // before the secondary's.
                    val cT = LinkedHashSet<CallbackRegistry>()

                    val t1: CameraCaptureSession.CaptureCallback? = RequestHelper.getPrimaryCaptureCallback(h)

                    // Each callback that is present is wrapped in a ProcessingCallback and
                    // registered alone in its own CallbackRegistry on the direct executor. With
                    // only a secondary callback, for example, cT holds exactly one registry.
                    t1?.let {
                        val safeCallbackWrapper = ProcessingCallback(it)

                        val ud = CollectionUtils2.singletonList(safeCallbackWrapper)
                        val dN = DirectExecutor.getInstance()

                        val registry = CallbackRegistry()
                        for (listener in ud) {
                            registry.addCallback(listener, dN)
                        }
                        cT.add(registry)
                    }

                    val t2: CameraCaptureSession.CaptureCallback? = RequestHelper.getSecondaryCaptureCallback(h)
                    t2?.let {
                        val safeCallbackWrapper = ProcessingCallback(it)

                        val ud = CollectionUtils2.singletonList(safeCallbackWrapper)
                        val dN = DirectExecutor.getInstance()

                        val registry = CallbackRegistry()
                        for (listener in ud) {
                            registry.addCallback(listener, dN)
                        }
                        cT.add(registry)
                    }

                    // The exposure config exists only when p carries VALUE_OPTION; otherwise the
                    // wrapper receives null.
                    val camera2ImplConfig = if (p.containsOption(RequestHelper.VALUE_OPTION)) {
                        val qz = h.getIntOption(-1)
                        ExposureConfig(qz)
                    } else null

                    val w = u.configMap

                    val builder = ConfigBuilder(0)
                    builder.insertAll(p)
                    val p2 = c as Map<*, *>
                    // The copy keeps later changes to the caller's map out of the stored wrapper.
                    val immutableMap = LinkedHashMap(p2)


                    val configWrapper = ConfigWrapper(builder, immutableMap, cT, camera2ImplConfig)
                    // The put replaces any earlier entry under CAMERA2_CAMERA_CONTROL.
                    // mergeConfigs then combines every entry in configMap, so other keys still
                    // contribute.
                    w.put(CameraKey.CAMERA2_CAMERA_CONTROL, configWrapper)
                    val si = CameraController.mergeConfigs(u.configMap)
                    resumed = true

                    // applyConfig gets this as its continuation; its return value, marker or
                    // result, goes back unchanged.
                    val l = u.applyConfig(si, null, this)
                    return if (l === result) l else l
                }
                return o
            }
        }
    }
}
