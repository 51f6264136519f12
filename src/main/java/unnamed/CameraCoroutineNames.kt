package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// CameraCoroutine.kt names standing classes by the words of its own lines (annotator's names).

// Kinds 0, 1, 4-6, 9, 17-19, 24-29 (app side).
typealias ProfileManager = WalkieRepository
typealias EventBus = InteractionSink
typealias BusMessage = kb1
typealias BusNotice = kb1
typealias MessageSink = ActionCallback
typealias LoadedProfile = IdentityState
typealias ProfileImport = ArgHolder
typealias Connection = VoiceChannel
// Kind 5 (start an update): the repository's update checker and its states.
typealias Connector = UpdateChecker
typealias ConnectorStatus = UiState
typealias TargetStatus = LoadedState
typealias SearchingStatus = ProgressState
typealias IdleStatus = IdleState
typealias FailedStatus = ErrorState
typealias RefreshResult = ReleaseInfo

/**
 * The state machines of CameraCoroutine pass their own continuation, as Java does: this is the JVM
 * form (collector, continuation) of Flow.collect, for those lines.
 */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

// Kinds 10-15 and 23 (camera side; classes in CameraPipeParts.kt, h2 in h2.kt). The Java side's bw
// (SwitchedTask) is CameraPipe too.
// h2 (h2.kt, helper C) holds kinds 12-14; kind 5 (kind 28's line) is the app side's to add there.
typealias jq = AvailabilityFeed
typealias cr = AvailabilityFeed
typealias dr = CameraStatusMonitor
typealias rr = CameraDeviceCache
typealias lj = AtomicCounter
typealias jw = BufferBudget
typealias gv0 = StreamPool
typealias pf2 = StreamPool.Request
typealias n71 = StreamPool.Buffer
typealias ow2 = StreamPool.Output
typealias tx = CameraStreamConfig
typealias vs = CameraBackends
typealias b80 = ConfigQueryResult
typealias bw = CameraPipe

/**
 * Kind 14: a channel flow's values sent into the producer (what ChannelFlow.collectTo does), in the
 * JVM form (scope, continuation) that line passes.
 */
fun <T> Flow<T>.collectTo(scope: kotlinx.coroutines.channels.ProducerScope<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect { scope.send(it) } }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 13: ChannelIterator.hasNext2 in the JVM form (continuation) that line passes. */
fun ChannelIterator.hasNext2(continuation: Continuation<Any?>): Any? =
    suspend { hasNext2() }.startCoroutineUninterceptedOrReturn(continuation)

// Kinds 2, 3, 7, 8, 16, 20, 21 (compose side).
typealias fo = Flow<Any?>
typealias oo = Flow<Any?>
typealias tf = FlowCollector<Any?>
typealias je2 = Bounds

/** withFrameNanos in the JVM form (onFrame, continuation) that CameraCoroutine kind 3's state machine calls. */
fun androidx.compose.runtime.MonotonicFrameClock.a(onFrame: Function1<*, *>, continuation: Continuation<Any?>): Any? =
    suspend { this@a.withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)
