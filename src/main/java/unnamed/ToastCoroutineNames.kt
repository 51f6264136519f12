package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/** Names of ToastCoroutine.kt (and ViewObserver.kt) for what stands under other names, and its pieces. */

/** Kinds 0 and 5: the repository (kind 0 creates a channel and makes it active, kind 5 sets the avatar). */
typealias EntryRepository = WalkieRepository

/** Kind 1: the holder of the mutex the block runs under. */
typealias LockHolder = TextClassifierHelper

/** Kind 2: the Transition a SeekableTransitionState drives. */
typealias AnimatedTransition = s83

/** Kind 3: the dialed address, the raw connection, the secured peer and its state. */
typealias PeerAddress = DiscoveredPeer
typealias RawConnection = PeerSession
typealias Peer = VoiceChannel
typealias PeerState = PoolStatus

/** ViewObserver (the platform text input session): its pieces. */
typealias ViewOwner = TextInputHost
typealias ObserveSession = ToastCoroutine
typealias ObserveTask = CameraCoroutine
typealias ObserveCallback = da

/** SessionMutex.Session: the job of a running session and the value its initializer made. */
class RunningBlock(@JvmField val job: Job, @JvmField val value: Any?)

/** Kind 3's wait (kind 4): suspends until the new peer's hello has named its session. */
class PeerTask(private val peer: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { (peer as VoiceChannel).keyView.first { it != null } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Vector1D as an AnimationVector: its only component is set. */
fun Vector1D.set(value: Float, @Suppress("UNUSED_PARAMETER") index: Int) {
    this.value = value
}

/** A vectorized animation spec: the velocity at a play time. */
interface VectorAnimationSpec {
    fun velocityAt(playTimeNanos: Long, initialValue: Vector1D, targetValue: Vector1D, initialVelocity: Vector1D?): Any?
}

/** SeekableTransitionState.SeekingAnimationState: the animation of the seek fraction towards 1. */
class SeekingAnimation {
    @JvmField var progressNanos = 0L
    @JvmField var animationSpec: VectorAnimationSpec? = null
    @JvmField var isComplete = false
    @JvmField var value = 0f
    @JvmField val start = Vector1D(0f)
    @JvmField var initialVelocity: Vector1D? = null
    @JvmField var animationSpecDuration = 0L
    @JvmField var durationNanos = 0L
}

/** A float state read as floatValue(). */
class FractionState {
    private val state: StateHolder2 = Preconditions2.createState(0f)
    var value: Float
        get() = state.value as Float
        set(v) { state.value = v }

    fun floatValue(): Float = value
}

/**
 * SeekableTransitionState: the transition's current and target states, the seek fraction, and the
 * animation that runs the fraction to the end on the frame clock.
 */
class TransitionSeekState(initialState: Any?) {
    @JvmField val targetState: StateHolder2 = Preconditions2.createState(initialState)
    @JvmField val currentState: StateHolder2 = Preconditions2.createState(initialState)
    @JvmField val fractionState = FractionState()
    @JvmField val compositionLock = Mutex()
    @JvmField var composedTargetState: Any? = initialState
    @JvmField var lastFrameTimeNanos = Long.MIN_VALUE
    @JvmField var currentAnimation: SeekingAnimation? = null
    @JvmField var totalDurationNanos = 0L
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameTimeNanos = it }

    fun setFraction(fraction: Float) {
        fractionState.value = fraction
    }

    fun setCurrentState(state: Any?) {
        currentState.value = state
    }

    /** The running animation stops where it is. */
    fun moveAnimationToInitialState() {
        currentAnimation = null
    }

    private suspend fun awaitFrame() {
        withFrameNanos { lastFrameTimeNanos = it }
    }

    /** The next frame. */
    fun awaitTargetFrame(continuation: Continuation<Any?>): Any? =
        (suspend { awaitFrame() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Frames until composition shows the target state. */
    fun waitForComposition(continuation: Continuation<Any?>): Any? =
        (suspend { while (!Equality.areEqual(composedTargetState, targetState.value)) awaitFrame() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Runs the current animation frame by frame until the fraction reaches 1. */
    fun runAnimations(continuation: Continuation<Any?>): Any? = (suspend {
        while (true) {
            val animation = currentAnimation ?: break
            val before = lastFrameTimeNanos
            awaitFrame()
            if (before != Long.MIN_VALUE) animation.progressNanos += lastFrameTimeNanos - before
            val done = animation.durationNanos <= 0L || animation.progressNanos >= animation.durationNanos
            val part = if (done) 1f else animation.progressNanos.toFloat() / animation.durationNanos
            animation.value = animation.start.value + (1f - animation.start.value) * part
            fractionState.value = animation.value
            if (done) {
                animation.isComplete = true
                currentAnimation = null
            }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)

    /** The transition has reached its target: the next frame ends the seek. */
    fun completeTransition(continuation: Continuation<Any?>): Any? =
        (suspend { composedTargetState = targetState.value; awaitFrame() }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField val TARGET_VECTOR = Vector1D(1f)
        @JvmField val ZERO_VECTOR = Vector1D(0f)
    }
}

/** snapshotFlow's change signals: an apply of a state read by the tracked block sends a signal. */
open class ObservationManager {
    private val watched = HashMap<Channel<Any?>, Set<Any?>>()
    private val observer: Function2<Any?, Any?, Any?> = { changed, _ ->
        val targets = synchronized(watched) { watched.filter { (_, reads) -> (changed as Set<*>).any { it in reads } }.keys.toList() }
        for (signals in targets) signals.trySend(Unit)
        Unit
    }

    init {
        SnapshotRegistry.registerApplyObserver(observer)
    }

    fun watch(signals: Channel<Any?>, reads: Set<Any?>) {
        synchronized(watched) { watched[signals] = reads }
    }

    fun unregister(signals: Channel<Any?>) {
        synchronized(watched) { watched.remove(signals) }
    }

    fun dispose() {
        SnapshotRegistry.unregisterApplyObserver(observer)
    }
}

class DefaultObservationManager : ObservationManager()

/** The block's reads are recorded while it runs, and watched by the manager for changes. */
class StateTracker(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField var manager: Any? = null

    fun readTracked(signals: Channel<Any?>, block: Producer): Any? {
        val reads = HashSet<Any?>()
        val value = SnapshotRegistry.observe({ state -> reads.add(state); Unit }, null, block)
        (manager as ObservationManager).watch(signals, reads)
        return value
    }
}

/** Transition.updateTarget: the transition's state goes to target. */
fun s83.updateTarget(target: Any?) {
    provider.targetState = target
}

/** Transition's playTimeNanos. */
fun s83.setPlayTimeNanos(playTimeNanos: Long) {
    l.value = playTimeNanos
}

/** Transition.onTransitionEnd: the transition rests at its target, play time back to 0. */
fun s83.onTransitionEnd() {
    provider.currentState = provider.targetState
    l.value = 0L
}
