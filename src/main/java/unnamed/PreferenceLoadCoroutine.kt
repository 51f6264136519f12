/*
 * Reads the current values of several ActionCallback holders and starts a ProcessingCoroutine with
 * them through io1.X. When that finishes, it clears loadingState and then either passes the
 * returned item's key to callback or shows message as a Toast. invoke takes a scope and a
 * continuation, and create clones every field into a fresh instance before invokeSuspend runs. The
 * resumed flag separates the first run from the resumption after io1.X suspends.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast

class PreferenceLoadCoroutine(val service: WalkieRepository, val key: String, val withSuffix: Boolean, val appContext: Context, val message: String, val callback: ChannelAction, val firstPref: ActionCallback,
                              val secondPref: ActionCallback, val thirdPref: ActionCallback, val optionalPref: ActionCallback, val fourthPref: ActionCallback, val loadingState: ActionCallback, completion: Continuation<Any?>?) : CoroutineLambda(2, completion), BinaryAction {
    var resumed: Boolean = false

    /**
     * The scope argument is handed to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val nb = p1 as CoroutineScope?
        return (create(nb, p2 as Continuation<Any?>) as PreferenceLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every constructor value is copied; only the completion changes, to o.
     */
    override fun create(ea: Any?, o: Continuation<*>): Continuation<Unit> {

        val c = fourthPref
        val d = loadingState

        return PreferenceLoadCoroutine(
            service, key,
            withSuffix,
            appContext,
            message,
            callback,
            firstPref,
            secondPref,
            thirdPref,
            optionalPref,
            c,
            d,
            o as Continuation<Any?>
        )
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val a = o.getOrThrow()
        ResultUtils.throwOnFailure(a)
        val result = COROUTINE_SUSPENDED
        val jobs: MemberListItem?

        if (resumed) {
            if (resumed) {
                // On resumption a is io1.X's result, and it may be null.
                jobs = a as MemberListItem?
            } else {
                CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            val request: String = firstPref.getValue() as String
            val setting: PrefKind = secondPref.getValue() as PrefKind
            val value: PrefValue = thirdPref.getValue() as PrefValue
            val setting2 = PrefOptions(setting, value, false)

            val actual: String?
            if (withSuffix) {
                val mrs = optionalPref
                actual = mrs.getValue() as String
            } else {
                actual = null
            }

            val suffix: String? = fourthPref.getValue() as String?
            resumed = true

            val y3 =
                ProcessingCoroutine(service, key, request, setting2, actual, suffix, null)

            // If io1.X does not suspend, its value is used at once without leaving this
            // invocation.
            val tz = io1.X(EmptyCoroutineContext, y3, this)
            if (tz === result) return result else jobs = tz as MemberListItem?
        }

        // Loading is cleared on both the success and the null path, but not when an exception
        // escapes earlier.
        loadingState.setValue(java.lang.Boolean.FALSE)

        if (jobs != null) {

            val mr = callback
            val title = jobs.key

            mr.invoke(title)
        } else {

            val c: CharSequence = message
            // A null result shows message with duration 1, which is Toast.LENGTH_LONG.
            Toast.makeText(appContext, c, 1).show()
        }

        return Unit
    }
}
