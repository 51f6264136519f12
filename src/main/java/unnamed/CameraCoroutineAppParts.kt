package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// The app-side kinds of CameraCoroutine (0, 1, 4-6, 9, 17-19, 22, 24-29): what their lines call.

// CameraCoroutine's state machines pass their own continuation, as Java does: these are the JVM forms
// (arguments, continuation) of the suspend members they name, for those lines.
fun InteractionSink.emit(interaction: kb1, continuation: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

fun UpdateChecker.checkForUpdate(force: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { checkForUpdate(force) }.startCoroutineUninterceptedOrReturn(continuation)

fun WalkieRepository.stopSession(continuation: Continuation<Any?>): Any? =
    suspend { stopSession() }.startCoroutineUninterceptedOrReturn(continuation)

fun WalkieRepository.runOnIo(block: () -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { runOnIo(block) }.startCoroutineUninterceptedOrReturn(continuation)

/** Polled once a second while its scope is active (kinds 18 and 25); a failed poll is skipped. */
fun interface ConnectionPoller {
    fun poll()
}

typealias StatusPoller = ConnectionPoller

/**
 * Kind 19: four seconds after a connection opened, one that is neither closed nor in handled has its
 * hex key added to the registry's staleIds.
 */
interface ConnectionWatcher {
    val handled: Collection<VoiceChannel>
    val registry: Registry

    interface Registry {
        val staleIds: MutableStateFlow<Set<Any?>>
    }
}

/** Kind 26 closes the connection 400 ms later; it reads nothing of its host. */
typealias ConnectionHost = Any

/** Kind 22: the entries of a list of ids, loaded by the store in the background. */
interface Repository {
    fun store(): Store

    interface Store {
        fun fetchAsync(ids: List<*>): Deferred<*>
    }
}

/** Kind 9 hands every interaction it collects to its handler. */
typealias MessageHandler = Function1<Any?, Any?>

/** Merged FlowCollector lambdas; kind 1 hands each value to the handler (CameraCoroutine kind 9). */
class d9(private val handler: Any?, private val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (handler as MessageHandler).invoke(value)
    }
}

/**
 * Merged FlowCollector lambdas; kind 6 is collectIsPressedAsState's collector (CameraCoroutine kind
 * 24): presses still held are kept in presses, and state is true while there is one.
 */
class kq(private val presses: MutableList<Any?>, private val state: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ra2 -> presses.add(value)
            is ReleasedValue -> presses.remove(value.press)
            is CancelledValue -> presses.remove(value.press)
        }
        (state as MessageSink).setValue(presses.isNotEmpty())
    }
}

// Kinds 6 and 27-29 run a block on the IO pool with the repository and a captured value. Nothing in
// the project builds these kinds (SwitchedTask kind 2, itself built nowhere, launches kind 6), and the
// blocks' bodies were not recovered: they complete without acting, and their results are discarded.

/** The value CameraCoroutine kind 6 hands to its IO block (SwitchedTask kind 2's argument). */
class ArgHolder

/** Kind 27's value. */
class TextCommand(@JvmField val text: String)

/** Kind 28's value. */
class IdCommand(@JvmField val id: Any?)

/** Kind 29's value. */
class DataCommand(@JvmField val data: Any?)

/** Merged suspend lambdas run through withContext; kind 1 is CameraCoroutine kind 27's IO block. */
class vg(private val owner: Any?, private val value: Any?, completion: Continuation<*>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Merged no-argument lambdas; kind 0 is CameraCoroutine kind 29's IO block. */
class sf(private val owner: Any?, private val value: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/**
 * Merged suspend lambdas; kind 0 is CameraCoroutine kind 6's IO block; kind 27 (CameraSetupContinuation)
 * reports a closed surface to the session config adapter.
 */
class ci(private val owner: Any?, private val value: Any?, completion: Continuation<*>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 27) {
            (owner as kq2).reportSurfaceInvalid((value as SurfaceClosedException).surface)
        }
        return Unit
    }
}
