package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The buffered talk bursts (IdleWaitCoroutine: direct, ScanPollJob variant 1: group) and the
// mutation runner of ScanPollJob variant 0.

/** The channel states a burst may be sent in are the pool states IDLE and BUSY. */
typealias DeviceState = PoolStatus

val CoroutineScope.isScopeActive: Boolean
    get() = isActive

fun jobOf(context: CoroutineContext): Job = context.job

/**
 * A buffered direct talk: the frames encoded with codec (items) recorded for the peer with key,
 * complete once gate opens; fallback is the peer's channel when the registry has none. enabled
 * stays true until the talk is stopped.
 */
class Buffer2(val key: ByteArray, val fallback: VoiceChannel, @JvmField val codec: AudioCodec? = null) {
    @JvmField val gate = CountDownLatch(1)
    @JvmField val items: MutableList<ByteArray> = java.util.Collections.synchronizedList(ArrayList())
    @Volatile
    @JvmField var enabled = true
}

/** The side of the talk controller a direct burst needs: still wanted, the flag cleared when the burst is done, channel lookup. */
class PoolHandle(val registry: Registry, val idleFlow: MutableStateFlow<Boolean>) {
    val active = AtomicBoolean(true)

    fun interface Registry {
        fun find(key: ByteArray): VoiceChannel?
    }
}

/**
 * The side of the talk controller a buffered group burst needs: whether talk is allowed, the
 * lookup from a peer key to its channel entry, and the flag cleared when the bursts are done.
 */
class DeviceScanner(
    val enabledCheck: () -> Any?,
    val decoder: Decoder,
    val scanning: MutableStateFlow<Boolean>,
) {
    fun interface Decoder {
        fun decode(bytes: ByteArray): Any?
    }
}

/** A peer's channel and the codec (groupKey) whose frames it gets in a buffered group burst. */
class UserEntry(val channel: VoiceChannel, val groupKey: Any?) {
    val speakingView get() = channel.speakingView

    /** Sends frames as one burst for groupId at priority; false when the channel refuses it. */
    @Suppress("UNCHECKED_CAST")
    fun matches(frames: ArrayList<*>, groupId: ByteArray, priority: Int): Boolean =
        channel.sendTalkBurst(frames as List<ByteArray>, groupId, priority)

    fun stopSpeaking() = channel.stopSpeaking()
}

/** MutatePriority: a mutation cancels a running one of the same or lower priority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/**
 * A motion run under its controller's mutator: session completes or closes with the run, and
 * isRunning / isPending tell the UI where it is.
 */
class MotionController(val session: Session) {
    @Volatile
    var isRunning = false

    @Volatile
    var isPending = false
    val mutator = Mutator()

    interface Session {
        fun complete()
        fun close(cause: Throwable?)
    }

    /** MutatorMutex: one block at a time; a new one cancels the current one of no higher priority. */
    class Mutator {
        private val mutex = Mutex()
        private var current: Pair<MutationPriority, Job>? = null
        private val lock = Any()

        suspend fun <R> mutate(priority: MutationPriority, block: suspend () -> R): R {
            val job = kotlin.coroutines.coroutineContext.job
            synchronized(lock) {
                val running = current
                if (running != null && running.first > priority) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                running?.second?.cancel()
                current = priority to job
            }
            return mutex.withLock {
                try {
                    block()
                } finally {
                    synchronized(lock) {
                        if (current?.second === job) current = null
                    }
                }
            }
        }
    }
}

/** What a motion runs: spec applied to the controller for data, from completed onwards. */
fun interface BootstrapSpec {
    suspend fun run(controller: MotionController, data: Java8Wrapper, completed: Long, job: Job)
}

/** The motion's extent. */
class Java8Wrapper(val totalLen: Long)

/** The block ScanPollJob runs under the mutator. */
class MutationBlock(
    private val spec: BootstrapSpec,
    private val controller: MotionController,
    private val data: Java8Wrapper,
    private val completed: Long,
    private val job: Job,
) : suspend () -> Unit {
    override suspend fun invoke() = spec.run(controller, data, completed, job)
}

/** A contact's talk timer (TalkControls' elapsedSeconds): while the own talk runs, its seconds from 0. */
suspend fun countTalkSeconds(running: Boolean, seconds: ActionCallback) {
    if (running) {
        seconds.setValue(0)
        while (true) {
            delay(1000)
            seconds.setValue(seconds.getValue() as Int + 1)
        }
    }
}
