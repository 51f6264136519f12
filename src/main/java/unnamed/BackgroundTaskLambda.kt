/*
 * Runs one of eight coroutine bodies chosen by caseId, with argA, argB and argC holding the values
 * each body needs. A caller goes through invoke, which calls create to build a new instance for
 * the given scope and then runs it with invokeSuspend. The started flag tells invokeSuspend
 * whether to run a body's setup or to continue after a suspension. When resuming, it restores what
 * it saved in the argument fields. The bodies are a repeating list poll, a repeating byte-array
 * receive loop, a setAvatar call followed by a toast, event draining under a mutex, a gated
 * delayed connect, launching a packet task, a socket accept loop and a store commit under a mutex.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import android.content.Context
import android.widget.Toast
import java.net.ServerSocket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// caseId selects which of the merged coroutine bodies runs
class BackgroundTaskLambda : pz2, fw0 {

    /**
     * Takes all three captured values; create uses this form for cases 2, 5 and 6, where argA,
     * argB and argC each hold one input.
     */
    constructor(argA: Any?, argB: Any?, argC: Any?, completion: Continuation<*>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argA = argA
        this.argB = argB
        this.argC = argC
    }
    /**
     * Single-value form for cases 3 and 7, which keep their only input in argC. Those cases later
     * use argA and argB to hold the mutex and the source while they wait for the lock.
     */
    constructor(arg: Any?, completion: Continuation<*>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argC = arg
    }
    /**
     * Two-value form used by create for cases 0 and 4; create then fills argA with the value it
     * was given.
     */
    constructor(argB: Any?, argC: Any?, completion: Continuation<*>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argB = argB
        this.argC = argC
    }
    /**
     * Form used for case 1: the supplier goes into argC and the channel into argB, which is where
     * invokeSuspend case 1 reads them.
     */
    constructor(supplier: ByteArraysSupplier, channel: DataChannel, completion: Continuation<*>?) : super(2, completion) {
        this.caseId = 1
        this.argC = supplier
        this.argB = channel
    }

    /**
     * Fixed per instance; for cases 0 to 7, create passes the same number on to the copy it
     * builds, so a body keeps its case across resumes.
     */
    @JvmField val caseId: Byte
    /**
     * Set only by the constructors; it holds each case's main input, such as the supplier,
     * dispatcher, write or store.
     */
    @JvmField val argC: Any?

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Every branch does the same work and differs only in the type the scope is cast to: case
        // 4 takes a j93 value rather than a CoroutineScope, and create later keeps it in argA.
        val caseId = this.caseId
        val unit = ha3.a
        when (caseId.toInt()) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            1 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            2 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            3 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            4 -> {
                val flags = scope as j93
                return (create(flags, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            5 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            6 -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
            else -> {
                val coroutineScope = scope as CoroutineScope
                return (create(coroutineScope, completion as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * For cases 0, 1 and 4 this holds the value given to create. For cases 2, 5 and 6 it is a
     * captured input. Cases 3 and 7 store their mutex here before waiting for the lock.
     */
    @JvmField var argA: Any? = null
    @JvmField var argB: Any? = null
    /**
     * False until a body reaches its first suspending call; invokeSuspend reads it to choose
     * between running setup and resuming from the saved fields.
     */
    @JvmField var started: Boolean = false

    /**
     * Builds a new instance from the carried values so that each invoke works on its own state.
     * Only cases 0, 1 and 4 keep the incoming value, which they use as the loop scope or the
     * flags.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val caseId = this.caseId
        val argC = this.argC
        when (caseId.toInt()) {
            0 -> {
                val lambda = BackgroundTaskLambda(argB as DataChannel, argC as ListSupplier, completion, 0)
                lambda.argA = value
                return lambda
            }
            1 -> {
                val lambda = BackgroundTaskLambda(argC as ByteArraysSupplier, argB as DataChannel, completion)
                lambda.argA = value
                return lambda
            }
            2 -> return BackgroundTaskLambda(argA as WalkieRepository, argB as Context, argC as String, completion, 2)
            3 -> return BackgroundTaskLambda(argC as EventDispatcher, completion, 3)
            4 -> {
                val lambda = BackgroundTaskLambda(argB as SendGate, argC as QueuedWrite, completion, 4)
                lambda.argA = value
                return lambda
            }
            5 -> return BackgroundTaskLambda(argA as PacketTaskLambda, argB as VoiceChannel, argC as PeerMessage, completion, 5)
            6 -> return BackgroundTaskLambda(argA as LanTransport, argB as ServerSocket, argC as CoroutineScope, completion, 6)
            else -> return BackgroundTaskLambda(argC as StateStore, completion, 7)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failure passed in on resume is rethrown here, before any case runs.
        val result = resumed.getOrThrow()
        val caseId = this.caseId
        val unit: Any? = ha3.a
        val suspended = ob0.COROUTINE_SUSPENDED
        val argC = this.argC
        when (caseId.toInt()) {
            0 -> {
                val channel = argB as DataChannel
                val scope = argA as CoroutineScope
                on0.g0(result)
                val z = started
                if (!z || z) {
                    var block: ChannelPollLambda
                    do {
                        // The loop ends with the finished result only once the scope is no longer
                        // active; every other round ends in the timed call below.
                        if (!ScopeOps.isActive(scope)) {
                            return unit
                        }
                        // Fetching and applying the list is tried again every round. Cancellation
                        // is rethrown so the coroutine stops, and any other failure is ignored so
                        // the loop carries on.
                        try {
                            val list = (argC as ListSupplier).get() as List<Any?>
                            channel.applyList(list)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                        }
                        block = ChannelPollLambda(channel, null, 0)
                        // The scope is saved and started is set before the timed call, so that a
                        // resume can restore the scope from argA.
                        argA = scope
                        started = true
                    } while (sl0.Z(500L, block, this) !== suspended)
                    return suspended
                }
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                val channel = argB as DataChannel
                val scope = argA as CoroutineScope
                on0.g0(result)
                val z = started
                if (!z || z) {
                    var interval: Long
                    do {
                        if (!ScopeOps.isActive(scope)) {
                            return unit
                        }
                        var list: List<*>
                        // Any failure of the supplier falls back to en0.U, so the round still goes
                        // on to the receive step and the wait.
                        try {
                            list = (argC as ByteArraysSupplier).get() as List<*>
                        } catch (e: Exception) {
                            list = en0.U
                        }
                        // Each byte array is handed to the channel on its own; a failure on one is
                        // ignored and the remaining arrays are still delivered.
                        for (bytes in list as List<ByteArray>) {
                            try {
                                channel.receive(bytes)
                            } catch (e: Exception) {
                            }
                        }
                        // The wait length is read from the channel every round, so a change to
                        // pollIntervalMs applies from the next pause.
                        interval = channel.pollIntervalMs
                        argA = scope
                        started = true
                    } while (io1.o(interval, this) !== suspended)
                    return suspended
                }
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            2 -> {
                on0.g0(result)
                var outcome = result
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val controller = argA as WalkieRepository
                    // Setting started before the call means that, if setAvatar suspends, the
                    // resume skips this branch and takes the resumed value as outcome.
                    started = true
                    outcome = controller.setAvatar(null, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The toast shows only when the outcome is true, using argB as the context and
                // argC as the text.
                if (outcome as Boolean) {
                    Toast.makeText(argB as Context, argC as String, Toast.LENGTH_SHORT).show()
                }
                return unit
            }
            3 -> {
                val z = started
                val dispatcher: EventDispatcher
                val mutex: Mutex
                // On resume, the dispatcher and mutex are restored from argB and argA, where the
                // first run saved them before waiting for the lock.
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dispatcher = argB as EventDispatcher
                    mutex = argA as Mutex
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    dispatcher = argC as EventDispatcher
                    mutex = dispatcher.mutex
                    argA = mutex
                    argB = dispatcher
                    started = true
                    // Whether or not acquire suspends, the drain below runs only after the lock is
                    // held.
                    if (LockAwait.acquire(mutex, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // drains the pending events while holding the lock
                    while (!dispatcher.pendingEvents.isEmpty()) {
                        val event = dispatcher.pendingEvents.poll() as PendingEvent?
                    }
                } finally {
                    // The finally block releases the lock even if polling throws, so the mutex is
                    // never left held by this body.
                    mutex.unlock(null)
                }
                return unit
            }
            4 -> {
                val gate = argB as SendGate
                val flags = argA as j93
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // A status other than CLOSED clears gate.pending and stops. If pending is
                    // already true, the wait is skipped and the connect runs at once. Otherwise
                    // both booleans must be true, and the body waits 500 ms before connecting.
                    val firstFlag = flags.U as Boolean
                    val state = flags.V as PoolStatus
                    val secondFlag = flags.W as Boolean
                    if (state != PoolStatus.CLOSED) {
                        gate.pending = false
                        return unit
                    }
                    if (!gate.pending) {
                        if (!firstFlag || !secondFlag) {
                            gate.pending = false
                            return unit
                        }
                        argA = flags
                        started = true
                        if (io1.o(500L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // After any wait, the payload is passed to the current session's connection; if
                // the session or the connection is null, the call is skipped.
                val write = argC as QueuedWrite
                val controller = write.controller
                val payload = write.payload
                val session = controller.session.value as WalkieEngine?
                if (session != null) {
                    val channel = session.connection
                    if (channel != null) {
                        channel.connect(payload)
                    }
                }
                // pending is cleared here just as on the early returns above, so the next run
                // starts with the gate cleared.
                gate.pending = false
                return unit
            }
            5 -> {
                val z = started
                var outcome: Any? = unit
                if (z) {
                    if (z) {
                        on0.g0(result)
                    } else {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    on0.g0(result)
                    val task = argA as PacketTaskLambda
                    val peer = argB as VoiceChannel
                    val id = (argC as PeerMessage).id
                    started = true
                    // A new PacketTaskLambda is built from the task's three values with this body
                    // as its continuation, then given the peer and message id before t starts it.
                    // If t suspends, the resumed call just finishes.
                    val next = PacketTaskLambda(task.argA, task.argB, task.argC, this)
                    next.peer = peer
                    next.id = id
                    if (next.t(unit) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                on0.g0(result)
                val z = started
                var outcome: Any? = unit
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val server = argA as LanTransport
                    val socket = argB as ServerSocket
                    val handler = argC as CoroutineScope
                    started = true
                    // acceptLoop runs with this body as its continuation; a resume after it
                    // suspends returns the finished result without calling it again.
                    if (server.acceptLoop(socket, handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var source = argC as StateStore
                val z = started
                val mutex: Mutex
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    source = argB as StateStore
                    mutex = argA as Mutex
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val store = source as StateStore
                    val listener = store.listener
                    if (listener != null) {
                        // The listener is told of the COMMIT event before the lock is requested,
                        // so it runs even while another holder has the mutex.
                        listener.onStoreEvent(store, StoreEvent.COMMIT, store.key)
                    }
                    mutex = store.mutex
                    argA = mutex
                    argB = source
                    started = true
                    if (LockAwait.acquire(mutex, this) === suspended) {
                        return suspended
                    }
                }
                // While the lock is held, committedValue takes the current state value, and any
                // pending commit is completed with that same value before being cleared.
                try {
                    (source as StateStore).committedValue = (source as StateStore).currentState.value
                    val pending = (source as StateStore).pendingCommit
                    if (pending != null) {
                        pending.complete((source as StateStore).currentState.value)
                    }
                    (source as StateStore).pendingCommit = null
                } finally {
                    // The lock is released whether or not the commit steps throw.
                    mutex.unlock(null)
                }
                return unit
            }
        }
    }
}
