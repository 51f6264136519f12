/*
 * Runs one of seven suspendable bodies, chosen by kind when the object is built: updating an
 * entry, running a block under a mutex, moving a seekable transition to a new target, connecting a
 * peer, running only the newest block, importing text from a URI, and re-emitting a producer's
 * value when change signals arrive. invoke casts its arguments, asks create for a fresh instance
 * holding the same captured values, and starts it through invokeSuspend, which sends control to
 * the step method for that kind. Each step is a state machine keyed on label. Before a suspending
 * call it saves what it will need into payload, subject, held or extra and sets the next label. On
 * resume it re-enters the same step and restores those slots in the matching label branch, so
 * every save must happen before its call.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.withFrameNanos

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 * The untyped slots hold captured values and the values kept across suspension points.
 */
@Suppress("UNCHECKED_CAST")
class ToastCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current step. 0 means first entry, and each step raises illegalState
     * for a label it does not handle.
     */
    var label: Byte = 0
    /**
     * Fixed at construction. Values 0 to 5 pick the named steps, and any other value (the Producer
     * constructor sets 6) picks collectChangesStep and the flow-collector path in invoke.
     */
    val kind: Byte
    /**
     * Captured value that is never reassigned; its type depends on kind: Context for 0 and 5, a
     * block for 1 and 4, the transition for 2, the callback for 3, the Producer for 6.
     */
    val target: Any?
    var payload: Any? = null
    /**
     * Slot whose meaning changes with kind and label; for kind 1 it holds the scope on first
     * entry, for kind 6 the last emitted value.
     */
    var subject: Any? = null
    /**
     * Holds the repository for kinds 0 and 5, the Mutex for kinds 1 and 2, the connection for kind
     * 3, and the RunningBlock or StateTracker for kinds 4 and 6.
     */
    var held: Any? = null
    /**
     * Holds the message for kinds 0 and 5, the LockHolder for kind 1, the new target, address or
     * AtomicReference for kinds 2 to 4, and the FlowCollector for kind 6.
     */
    var extra: Any? = null

    constructor(
        repository: EntryRepository,
        data: ByteArray,
        name: String,
        context: Context,
        message: String,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // updateEntryStep reads the values back from the same slots, so the slots chosen here must
        // match that step.
        kind = 0
        held = repository
        payload = data
        subject = name
        target = context
        extra = message
    }

    /**
     * p2 is the continuation that receives the final result. The new instance from create runs at
     * once until it first suspends or finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0, 1, 2, 3, 4, 5 -> {
                // Kinds 0 to 5 are started with a CoroutineScope as their first argument. The
                // step's own return value, including COROUTINE_SUSPENDED, is passed straight back.
                val scope = p1 as CoroutineScope?
                return (create(scope, p2 as Continuation<Any?>) as ToastCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                // Kind 6 is started by a flow with its collector. collectChangesStep ends only by
                // returning COROUTINE_SUSPENDED or by throwing, so the constant returned below
                // matches every normal exit.
                val collector = p1 as FlowCollector<Any?>?
                (create(collector, p2 as Continuation<Any?>) as ToastCoroutine).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies the captured values into a new instance. value is the scope or collector and goes
     * into the slot its step reads: subject for kind 1, payload for kind 4, extra for kind 6.
     * Kinds 0, 2, 3 and 5 ignore it. Kinds 0 and 5 rebuild from slots that their steps later
     * overwrite or clear, so this must be called on an instance that has not yet run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = this.target
        when (kind.toInt()) {
            0 -> return ToastCoroutine(
                held as EntryRepository,
                payload as ByteArray,
                subject as String,
                target as Context,
                extra as String,
                completion
            )
            1 -> {
                // The scope is stored in subject after construction because runLockedStep checks
                // it for cancellation on first entry.
                val task = ToastCoroutine(extra as LockHolder, target as Function2<Any?, Any?, Any?>, completion)
                task.subject = value
                return task
            }
            // The generic constructor maps its arguments to subject, extra and target, in the same
            // order they are read back here.
            2 -> return ToastCoroutine(subject as TransitionSeekState, extra, target as AnimatedTransition, completion, 2.toByte())
            3 -> return ToastCoroutine(subject as PeerManager, extra as PeerAddress, target as Callback, completion, 3.toByte())
            4 -> {
                val task = ToastCoroutine(
                    subject as Callback,
                    extra as AtomicReference<Any?>,
                    target as Function2<Any?, Any?, Any?>,
                    completion,
                    4.toByte()
                )
                task.payload = value
                return task
            }
            5 -> return ToastCoroutine(
                target as Context,
                payload as Uri,
                subject as String,
                held as EntryRepository,
                extra as String,
                completion
            )
            else -> {
                val task = ToastCoroutine(target as Producer, completion)
                task.extra = value
                return task
            }
        }
    }

    /**
     * A failed resume is turned into a value with CoroutineSupport.failure instead of being thrown
     * here. Each step then decides, through throwOnFailure, inside which try block the failure is
     * raised.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrElse { CoroutineSupport.failure(it) }
        return when (kind.toInt()) {
            0 -> updateEntryStep(result)
            1 -> runLockedStep(result)
            2 -> animateToTargetStep(result)
            3 -> connectPeerStep(result)
            4 -> runLatestStep(result)
            5 -> importFromUriStep(result)
            else -> collectChangesStep(result)
        }
    }

    // Looks the entry up and updates it, or shows the message when it is missing.
    private fun updateEntryStep(result: Any?): Any? {
        val data = payload as ByteArray
        val repository = held as EntryRepository
        val suspended = COROUTINE_SUSPENDED
        // Runs for every label, so a failure from createChannel or setActiveChannel is raised here
        // when the coroutine resumes.
        CoroutineSupport.throwOnFailure(result)
        val found: Any?
        when (label.toInt()) {
            0 -> {
                val name = subject as String
                label = 1
                // label is set to 1 before the call, so a resume lands in branch 1 with the
                // looked-up entry as result.
                found = (suspend { repository.createChannel(data, name) }).startCoroutineUninterceptedOrReturn(this)
                if (found === suspended) {
                    return suspended
                }
            }
            1 -> found = result
            // Resumed after setActiveChannel suspended; its result is discarded.
            2 -> return Unit
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null entry from createChannel means nothing is updated and only the message toast is
        // shown.
        val entry = found as GroupChannel?
        if (entry != null) {
            val id = entry.id
            label = 2
            // label 2 must be set before the call, because a resume after suspension has nothing
            // left to do but return Unit.
            if ((suspend { repository.setActiveChannel(data, id) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(target as Context, extra as String, 0).show()
        }
        return Unit
    }

    // Runs the block in its own scope while holding the holder's lock.
    private fun runLockedStep(result: Any?): Any? {
        // The scope is present only on first entry; it is cleared before the lock is awaited so
        // later states do not keep it.
        val scope = subject as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        // States: 0 acquire the lock, 1 lock held and block not yet run, 2 block finished after
        // suspending.
        val state = label.toInt()
        if (state != 0) {
            val lock: Mutex
            if (state != 1) {
                if (state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // In state 2 the lock is released whether the block failed or succeeded; a failure
                // is rethrown only after the release.
                lock = held as Mutex
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    Locks.release(lock)
                    throw e
                }
            } else {
                val block = payload as Function2<Any?, Any?, Any?>
                lock = held as Mutex
                CoroutineSupport.throwOnFailure(result)
                val outcome: Any?
                try {
                    // Clears subject and payload so the suspended instance keeps only the lock,
                    // which state 2 needs to release it.
                    subject = null
                    held = lock
                    payload = null
                    label = 2
                    // If the block suspends, the lock stays held until this continuation resumes
                    // at label 2.
                    outcome = ScopeRunner.runScoped(block, this)
                } catch (e: Throwable) {
                    Locks.release(lock)
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Reached when the block finishes without suspending, or after a successful resume in
            // state 2.
            Locks.release(lock)
            return Unit
        }
        CoroutineSupport.throwOnFailure(result)
        // Throws if the caller's job is already cancelled, so a cancelled caller never waits for
        // the lock.
        scope!!.coroutineContext.ensureActive()
        val lock = (extra as LockHolder).mutex as Mutex
        val block = target as Function2<Any?, Any?, Any?>
        subject = null
        held = lock
        // The block is parked in payload because state 1 reads it from there after the lock wait.
        payload = block
        label = 1
        // The body continues at label 1 once the lock is held, either at once or when this
        // continuation is resumed.
        if (LockAwait.acquire(lock, this) === suspended) {
            return suspended
        }
        // When the lock was free, this recursion takes the state 1 path at once with Unit as
        // result.
        return runLockedStep(Unit)
    }

    // Moves the seekable transition to the new target state and animates the remaining fraction.
    private fun animateToTargetStep(result: Any?): Any? {
        // TARGET_VECTOR is the end point used when asking a spec for velocity; velocity starts as
        // ZERO_VECTOR and is used when the animation has no initial velocity.
        val targetVector = TransitionSeekState.TARGET_VECTOR
        val unit = Unit
        var velocity: Vector1D? = TransitionSeekState.ZERO_VECTOR
        val transition = target as AnimatedTransition
        val newTarget = extra
        val seekState = subject as TransitionSeekState
        val targetState = seekState.targetState
        val fraction = seekState.fractionState
        val suspended = COROUTINE_SUSPENDED
        // 1: lock held, 2: frame awaited, 3: composition awaited, 4: animations finished
        val stage: Int
        var lock: Mutex? = null
        var owner: TransitionSeekState? = null
        when (label.toInt()) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val previousTarget = targetState.value
                // Only a real change of target resets anything. Example: target A moving to B
                // resets fraction to 0, retargets the transition at play time 0, makes A the
                // current state and stores B as target.
                if (!Equality.areEqual(newTarget, previousTarget)) {
                    seekState.moveAnimationToInitialState()
                    seekState.setFraction(0.0F)
                    transition.updateTarget(newTarget)
                    transition.setPlayTimeNanos(0L)
                    seekState.setCurrentState(previousTarget)
                    targetState.value = newTarget
                }
                // The lock is taken after the target is set, so composedTargetState is read while
                // holding it.
                lock = seekState.compositionLock
                held = lock
                payload = seekState
                label = 1
                if (LockAwait.acquire(lock, this) === suspended) {
                    return suspended
                }
                owner = seekState
                stage = 1
            }
            1 -> {
                owner = payload as TransitionSeekState
                lock = held as Mutex
                CoroutineSupport.throwOnFailure(result)
                stage = 1
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                stage = 2
            }
            3 -> {
                CoroutineSupport.throwOnFailure(result)
                stage = 3
            }
            4 -> {
                CoroutineSupport.throwOnFailure(result)
                stage = 4
            }
            5 -> {
                CoroutineSupport.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var next = stage
        if (next == 1) {
            // The finally releases the lock even if reading composedTargetState throws.
            val composed = try {
                owner!!.composedTargetState
            } finally {
                lock!!.unlock(null)
            }
            // If composition already shows the new target, both the frame wait and the composition
            // wait are skipped.
            if (Equality.areEqual(newTarget, composed)) {
                next = 3
            } else {
                // held and payload are cleared before suspending; labels 2 to 4 do not read them,
                // and owner and lock stay null there.
                held = null
                payload = null
                label = 2
                var outcome: Any?
                if (seekState.lastFrameTimeNanos == Long.MIN_VALUE) {
                    val callback = seekState.frameCallback
                    outcome = (suspend { withFrameNanos(callback) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = seekState.awaitTargetFrame(this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
                next = 2
            }
        }
        // After the frame, waits for composition before the animation is adjusted; label 3 resumes
        // at this point.
        if (next == 2) {
            held = null
            label = 3
            if (seekState.waitForComposition(this) === suspended) {
                return suspended
            }
            next = 3
        }
        if (next == 3) {
            // If the current state already equals the new target, the step returns without running
            // animations or calling onTransitionEnd.
            if (Equality.areEqual(seekState.currentState.value, newTarget)) {
                return unit
            }
            run adjust@{
                // At fraction 1 or more the animation is left untouched; below 1 it is restarted
                // from the current fraction.
                if (fraction.floatValue() < 1.0F) {
                    var animation = seekState.currentAnimation
                    val spec: VectorAnimationSpec?
                    if (animation != null) {
                        // An existing animation whose spec is null is kept as it is.
                        if (Equality.areEqual(null, animation.animationSpec)) {
                            return@adjust
                        }
                        spec = animation.animationSpec
                    } else {
                        spec = null
                    }
                    if (spec != null) {
                        // Velocity is read from the spec at the animation's progress, starting
                        // from its initial velocity, or zero when it has none.
                        val progress = animation!!.progressNanos
                        val start = animation.start
                        val initialVelocity = animation.initialVelocity
                        velocity = spec.velocityAt(progress, start, targetVector, initialVelocity ?: velocity) as Vector1D?
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val specDuration = animation.animationSpecDuration
                        val seconds = (if (specDuration == Long.MIN_VALUE) seekState.totalDurationNanos else specDuration) / 1E09F
                        if (!(seconds <= 0.0F)) {
                            velocity = Vector1D(1.0F / seconds)
                        }
                    }
                    // With no current animation a new SeekingAnimation is created and then set up
                    // like an existing one.
                    if (animation == null) {
                        animation = SeekingAnimation()
                    }
                    val start = animation.start
                    animation.animationSpec = null
                    animation.isComplete = false
                    animation.value = fraction.floatValue()
                    // The animation restarts at the current fraction with zero progress and the
                    // velocity found above.
                    start.set(fraction.floatValue(), 0)
                    val duration = seekState.totalDurationNanos
                    animation.animationSpecDuration = duration
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // Duration covers only what remains: fraction 0.25 with totalDurationNanos
                    // 400000000 gives round(0.75 * 400000000) = 300000000.
                    animation.durationNanos = MathUtils.roundToLong((1.0 - fraction.floatValue()) * duration)
                    seekState.currentAnimation = animation
                }
            }
            held = null
            payload = null
            label = 4
            // After runAnimations finishes, here or at label 4, control falls through to the
            // finishing steps.
            if (seekState.runAnimations(this) === suspended) {
                return suspended
            }
        }
        // Finishing makes the new target current, resets fraction to 0 and ends the transition
        // before completeTransition runs at label 5.
        seekState.setCurrentState(newTarget)
        seekState.setFraction(0.0F)
        transition.onTransitionEnd()
        held = null
        label = 5
        if (seekState.completeTransition(this) === suspended) {
            return suspended
        }
        return unit
    }

    // Connects to the address, secures the link and hands the resulting peer to the callback.
    private fun connectPeerStep(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // States: 0 dial, 1 dial resumed, 2 handshake resumed, 3 timed task resumed.
        val state = label.toInt()
        val peer: Peer
        // In state 3 a failure from the timed task ends the step quietly, and the callback is not
        // invoked.
        if (state == 3) {
            peer = payload as Peer
            try {
                CoroutineSupport.throwOnFailure(result)
            } catch (e: Exception) {
                return Unit
            }
        } else {
            val connection: RawConnection
            val session: SecureSession
            when (state) {
                0, 1 -> {
                    val dialed: Any? = if (state == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        // An IOException while dialing ends the step with Unit.
                        // CancellationException is rethrown first so that cancellation still
                        // propagates.
                        try {
                            val transport = (subject as PeerManager).connector
                            val address = extra as PeerAddress
                            label = 1
                            val value = (suspend { transport.dispatch(address) }).startCoroutineUninterceptedOrReturn(this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: IOException) {
                            return Unit
                        }
                    } else {
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: IOException) {
                            return Unit
                        }
                    }
                    connection = dialed as RawConnection
                    // The connection is saved in held before the handshake, because state 2 needs
                    // it after resuming. Any non-cancellation Exception ends the step.
                    session = try {
                        val manager = subject as PeerManager
                        held = connection
                        label = 2
                        val value = (suspend { manager.performHandshake(connection, true) }).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as SecureSession
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                2 -> {
                    connection = held as RawConnection
                    session = try {
                        CoroutineSupport.throwOnFailure(result)
                        result as SecureSession
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Only connections whose kind is LIBP2P call the manager's dispatcher, with the
            // session key and the address host.
            if (connection.kind == TransportType.LIBP2P) {
                (subject as PeerManager).dispatcher(session.key, (extra as PeerAddress).host)
            }
            val manager = subject as PeerManager
            var existing: Peer?
            synchronized(manager.lock) {
                existing = manager.connections.get(ByteArrays.toKey(session.key, ByteFormatter(6.toByte()))) as Peer?
                if (existing != null && existing!!.state.value == PeerState.CLOSED) {
                    existing = null
                }
                if (existing == null) {
                    // Fall back to a pending peer with the same id that is still open.
                    val pending = manager.inboundConnections
                    val size = pending.size
                    var index = 0
                    while (index < size) {
                        // Pending peers match when keyCopy has the same bytes as the session key,
                        // compared with MessageDigest.isEqual, and their state is not CLOSED.
                        val candidate = pending.get(index) as Peer
                        index++
                        val candidateId = candidate.keyCopy
                        val remoteId = session.key
                        if (MessageDigest.isEqual(candidateId, remoteId) && candidate.state.value != PeerState.CLOSED) {
                            existing = candidate
                            break
                        }
                    }
                }
            }
            // When a usable peer already exists, the new session is closed. The callback gets the
            // existing peer only if its keyView holds a value.
            val known = existing
            if (known != null) {
                session.close()
                if (known.keyView.value != null) {
                    (target as Callback).invoke(known)
                }
                return Unit
            }
            // A null result from addIncoming ends the step without a callback.
            val created = (subject as PeerManager).addIncoming(session, true, connection.kind) ?: return Unit
            try {
                val task = PeerTask(created, null, 4.toByte())
                held = null
                payload = created
                label = 3
                // created is saved in payload, so that after a resume at label 3 the callback can
                // still be given the peer; an Exception thrown here ends the step.
                if (Timeouts.withTimeout(10000L, task, this) === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                return Unit
            }
            peer = created
        }
        // The callback runs only for a peer that is not CLOSED and has a keyView value; exceptions
        // it throws are swallowed.
        try {
            if (peer.state.value != PeerState.CLOSED && peer.keyView.value != null) {
                (target as Callback).invoke(peer)
            }
        } catch (e: Exception) {
            return Unit
        }
        return Unit
    }

    // Cancels the previously running block, then runs the block for the new value.
    private fun runLatestStep(result: Any?): Any? {
        // Holds the RunningBlock of the newest run. The same reference is passed to each instance
        // through the constructor, so runs can see one another.
        val current = extra as AtomicReference<Any?>
        val scope = payload as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        // States: 0 register and stop the previous run, 1 previous job joined, 2 block finished
        // after suspending.
        val state = label.toInt()
        val entry: RunningBlock
        val outcome: Any?
        if (state == 2) {
            entry = held as RunningBlock
            outcome = try {
                CoroutineSupport.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                // Clears the reference only while it still holds this entry, so a newer run's
                // entry is never removed by an older run; the loop ends once another entry
                // replaces it.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
        } else {
            if (state == 1) {
                entry = held as RunningBlock
                CoroutineSupport.throwOnFailure(result)
            } else if (state == 0) {
                CoroutineSupport.throwOnFailure(result)
                // Pairs this scope's job with the callback's value for the scope, which later
                // becomes the block's first argument.
                entry = RunningBlock(scope!!.coroutineContext.job, (subject as Callback).invoke(scope))
                // This entry is installed before the previous job is stopped, so any later run
                // will find and cancel this one.
                val previous = current.getAndSet(entry) as RunningBlock?
                if (previous != null) {
                    val job = previous.job
                    payload = null
                    held = entry
                    label = 1
                    // The previous job is cancelled and joined before this block starts; label 1
                    // resumes once the join completes.
                    job.cancel(null)
                    val joined = JobLookup.join(job, this)
                    if ((if (joined !== suspended) Unit else joined) === suspended) {
                        return suspended
                    }
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome = try {
                val block = target as Function2<Any?, Any?, Any?>
                val value = entry.value
                payload = null
                held = entry
                label = 2
                // The block gets the stored value and this continuation; its result becomes the
                // result of the step.
                val invoked = block.invoke(value, this)
                if (invoked === suspended) {
                    return suspended
                }
                invoked
            } catch (e: Throwable) {
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
        }
        // A normal finish clears the reference under the same rule as the failure paths.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        return outcome
    }

    // Reads the text behind the URI and imports it, reporting the result in a toast.
    private fun importFromUriStep(result: Any?): Any? {
        // subject holds the failure text, and extra holds the success text.
        val errorMessage = subject as String
        val context = target as Context
        val suspended = COROUTINE_SUSPENDED
        CoroutineSupport.throwOnFailure(result)
        val state = label.toInt()
        val imported: Any?
        if (state == 2) {
            imported = result
        } else {
            val text: Any?
            if (state == 1) {
                text = result
            } else if (state == 0) {
                val uri = payload as Uri
                label = 1
                // The result is either the text as a String, possibly null, or
                // COROUTINE_SUSPENDED, in which case label 1 receives the text on resume.
                text = CallbackPair.encodeImage(context, uri)
                if (text === suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val content = text as String?
            if (content == null) {
                Toast.makeText(context, errorMessage, 0).show()
                return Unit
            }
            val repository = held as EntryRepository
            label = 2
            // setAvatar's Boolean result, here or on resume at label 2, chooses which toast is
            // shown.
            imported = (suspend { repository.setAvatar(content) }).startCoroutineUninterceptedOrReturn(this)
            if (imported === suspended) {
                return suspended
            }
        }
        if (imported as Boolean) {
            Toast.makeText(context, extra as String, 0).show()
        } else {
            Toast.makeText(context, errorMessage, 0).show()
        }
        return Unit
    }

    // Emits the produced value and emits again whenever a change signal yields a different one.
    private fun collectChangesStep(result: Any?): Any? {
        val block = target as Producer
        val collector = extra as FlowCollector<Any?>
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        // Last value emitted to the collector; on resume it is restored from subject.
        var lastValue: Any? = null
        val tracker: StateTracker
        val signals: Channel<Any?>
        // On first entry, a new tracker with a DefaultObservationManager and a new signal channel
        // are created for this collection.
        if (state == 0) {
            CoroutineSupport.throwOnFailure(result)
            tracker = StateTracker(22.toByte(), false)
            tracker.manager = DefaultObservationManager()
            signals = Channels.create(1, null, null, 6)
        } else if (state == 1 || state == 2 || state == 3) {
            lastValue = subject
            signals = payload as Channel<Any?>
            tracker = held as StateTracker
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (state == 0) {
                // The first value read through the tracker is emitted unconditionally.
                lastValue = tracker.readTracked(signals, block)
                extra = collector
                held = tracker
                payload = signals
                subject = lastValue
                label = 1
                if ((suspend { collector.emit(lastValue) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            } else {
                CoroutineSupport.throwOnFailure(result)
            }
            // State 2 means a signal was just received, so the wait is skipped and the value is
            // re-read at once.
            if (state != 2) {
                extra = collector
                held = tracker
                payload = signals
                subject = lastValue
                label = 2
                if ((suspend { signals.receive() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // Each pass re-reads the value and emits it only when it differs from the last one.
            // Example: reads of 1, 1, 2 emit 1 then 2.
            do {
                val value = tracker.readTracked(signals, block)
                if (!Equality.areEqual(value, lastValue)) {
                    extra = collector
                    held = tracker
                    payload = signals
                    // subject is set to the value before emitting, so a resume at label 3 takes it
                    // as lastValue.
                    subject = value
                    label = 3
                    if ((suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        // If the emit suspends, the loop ends and the step returns
                        // COROUTINE_SUSPENDED.
                        break
                    }
                    lastValue = value
                }
                extra = collector
                held = tracker
                payload = signals
                subject = lastValue
                label = 2
            } while ((suspend { signals.receive() }).startCoroutineUninterceptedOrReturn(this) !== suspended)
            // Collection never completes normally; it ends only when an exception, such as
            // cancellation, reaches the catch.
            return suspended
        } catch (e: Throwable) {
            // On any failure, the signal channel is unregistered and the manager is disposed and
            // cleared before the exception is rethrown.
            val manager = tracker.manager as ObservationManager?
            if (manager != null) {
                manager.unregister(signals)
            }
            val active = tracker.manager as ObservationManager?
            if (active == null) {
                Preconditions.checkState("Called dispose on a manager that has been disposed of")
            }
            active!!.dispose()
            tracker.manager = null
            throw e
        }
    }

    /**
     * Builds the kind 6 instance. The collector is filled in later by create.
     */
    constructor(block: Producer, completion: Continuation<*>?) : super(2, completion) {
        kind = 6
        target = block
    }

    /**
     * Builds the kind 1 instance. create adds the scope to subject.
     */
    constructor(holder: LockHolder, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        extra = holder
        target = block
    }

    /**
     * Builds the kind 5 instance. The slots must match the ones importFromUriStep reads.
     */
    constructor(
        context: Context,
        uri: Uri,
        errorMessage: String,
        repository: EntryRepository,
        message: String,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 5
        target = context
        payload = uri
        subject = errorMessage
        held = repository
        extra = message
    }

    /**
     * Used for kinds 2, 3 and 4. first goes to subject, second to extra and third to target.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        subject = first
        extra = second
        target = third
    }
}
