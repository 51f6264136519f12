/*
 * Packs many small suspending bodies into one state-machine class, with the integer tag choosing
 * the body for every call. A launch goes through invoke, which casts the incoming scope or
 * collector to the type that tag expects. Invoke then calls create to build a fresh instance bound
 * to that value and the completion, and starts it with invokeSuspend. Inside invokeSuspend the
 * shared started flag splits the first entry, which does the setup and one suspending call, from
 * the resume after that call. The bodies cover event-bus emission and collection, camera
 * availability callbacks feeding producer channels, flow forwarding, polling loops, delayed
 * connection closing, profile and display-name updates, text-field cursor requests and a camera
 * feature-combination check.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.hardware.camera2.CameraManager
import android.util.Log
import android.util.Size
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

/**
 * Suspending lambda body shared by several call sites; [tag] selects which body runs,
 * [receiver] and [argument] hold the captured values.
 */
class CameraCoroutine : pz2, fw0 {

    /**
     * Starts false on every new instance. Each body sets it to true just before its suspending
     * call, so the next invokeSuspend on the same instance takes the resume branch instead of
     * running the setup again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed at construction. Create passes it on unchanged, so the fresh instance runs the same
     * body; create's fallback branch maps any value it does not list to 29.
     */
    @JvmField
    val tag: Byte

    /**
     * Cast to a different type in each body, so a value of the wrong type fails with
     * ClassCastException only when create or invokeSuspend reaches it, not here.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any?

    constructor(repository: Repository, completion: Continuation<*>?, ids: List<*>) : super(2, completion) {
        // The tag is fixed at 22 instead of being passed in; create builds its tag-22 instances
        // through this constructor.
        tag = 22
        receiver = repository
        argument = ids
    }

    /**
     * Leaves receiver null. For tags 2, 3, 10–12, 14, 15, 18 and 25, create fills receiver
     * afterwards with the value it was given, which is the launching scope or collector.
     */
    constructor(argument: Any?, completion: Continuation<*>?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.argument = argument
        this.receiver = null
    }

    /**
     * Carries two captured values; create copies both from the current instance for tags that do
     * not need the launch value.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a new instance per call through create, then runs it once with a success result. The
     * value returned is what the caller sees as the body's first result. The one exception is tag
     * 2, which discards the body's return value and reports the COROUTINE_SUSPENDED marker
     * instead.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Used as the payload of the initial Result.success, which invokeSuspend unwraps with
        // getOrThrow before choosing a body.
        val unit = ha3.a
        when (tag.toInt()) {
            // Tag 2 expects a ba1 as its scope. The cast fails here when invoke is given anything
            // else.
            2 -> {
                val scope = o as ba1
                (create(scope, o1 as Continuation<Any?>) as CameraCoroutine).invokeSuspend(Result.success(unit))
                return ob0.COROUTINE_SUSPENDED
            }
            // The producer tags expect a ProducerScope. Create then stores it in receiver, typed
            // as a Continuation.
            10, 11, 12, 14 -> {
                val producer = o as ProducerScope<Any?>
                return (create(producer, o1 as Continuation<Any?>) as CameraCoroutine).invokeSuspend(Result.success(unit))
            }
            // Tag 15 is given the FlowCollector that the argument flow will be collected into.
            15 -> {
                val collector = o as FlowCollector<Any?>
                return (create(collector, o1 as Continuation<Any?>) as CameraCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                // Every remaining tag expects a CoroutineScope. Tags that copy their receiver from
                // this instance ignore the scope once create runs.
                val scope = o as CoroutineScope
                return (create(scope, o1 as Continuation<Any?>) as CameraCoroutine).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Returns a new instance with the same tag and a new completion. Tags that need the launch
     * value store it in receiver, and the rest copy this.receiver and ignore the value. Tags 5 and
     * 13 keep only the argument. Any tag not listed falls to the last branch and is rebuilt as tag
     * 29. For example, tag 17 yields a new instance whose receiver is the ConnectionPoller and
     * whose argument is the Connection, with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val argument = this.argument
        when (tag.toInt()) {
            // Tags 0, 1, 9 and 24 all share an EventBus receiver and differ only in the argument
            // type they capture.
            0 -> return CameraCoroutine(receiver as EventBus, argument as BusMessage, completion, 0.toByte())
            1 -> return CameraCoroutine(receiver as EventBus, argument as BusNotice, completion, 1.toByte())
            // Receiver is assigned after construction because the single-value constructor leaves
            // it null.
            2 -> {
                val coroutine = CameraCoroutine(argument as ViewObserver, completion, 2.toByte())
                coroutine.receiver = value
                return coroutine
            }
            3 -> {
                val coroutine = CameraCoroutine(argument as y92, completion, 3.toByte())
                coroutine.receiver = value
                return coroutine
            }
            4 -> return CameraCoroutine(receiver as ProfileManager, argument as String, completion, 4.toByte())
            5 -> return CameraCoroutine(argument as ProfileManager, completion, 5.toByte())
            6 -> return CameraCoroutine(receiver as ProfileManager, argument as ProfileImport, completion, 6.toByte())
            7 -> return CameraCoroutine(receiver as fo, argument as je2, completion, 7.toByte())
            8 -> return CameraCoroutine(receiver as oo, argument as tf, completion, 8.toByte())
            9 -> return CameraCoroutine(receiver as EventBus, argument as MessageHandler, completion, 9.toByte())
            // The value must be both a Continuation, for this cast, and a ProducerScope, for the
            // cast in invokeSuspend.
            10 -> {
                val coroutine = CameraCoroutine(argument as TaggedHolder, completion, 10.toByte())
                coroutine.receiver = value as Continuation<Any?>
                return coroutine
            }
            11 -> {
                val coroutine = CameraCoroutine(argument as dr, completion, 11.toByte())
                coroutine.receiver = value as Continuation<Any?>
                return coroutine
            }
            12 -> {
                val coroutine = CameraCoroutine(argument as rr, completion, 12.toByte())
                coroutine.receiver = value as Continuation<Any?>
                return coroutine
            }
            // Receiver stays null here; tag 13 later uses it to hold its channel iterator across
            // suspensions.
            13 -> return CameraCoroutine(argument as jw, completion, 13.toByte())
            14 -> {
                val coroutine = CameraCoroutine(argument as Flow<Any?>, completion, 14.toByte())
                coroutine.receiver = value as Continuation<Any?>
                return coroutine
            }
            15 -> {
                val coroutine = CameraCoroutine(argument as Flow<Any?>, completion, 15.toByte())
                coroutine.receiver = value
                return coroutine
            }
            16 -> return CameraCoroutine(receiver as h60, argument as Runnable, completion, 16.toByte())
            17 -> return CameraCoroutine(receiver as ConnectionPoller, argument as Connection, completion, 17.toByte())
            18 -> {
                val coroutine = CameraCoroutine(argument as ConnectionPoller, completion, 18.toByte())
                coroutine.receiver = value
                return coroutine
            }
            19 -> return CameraCoroutine(receiver as ConnectionWatcher, argument as Connection, completion, 19.toByte())
            20 -> return CameraCoroutine(receiver as q43, argument as jo, completion, 20.toByte())
            21 -> return CameraCoroutine(receiver as PointerInputScope, argument as q43, completion, 21.toByte())
            // Goes through the three-argument constructor, which sets tag 22 itself.
            22 -> return CameraCoroutine(receiver as Repository, completion, argument as List<*>)
            23 -> return CameraCoroutine(receiver as FeatureCombinationQuery, argument as GraphConfigBundle, completion, 23.toByte())
            24 -> return CameraCoroutine(receiver as EventBus, argument as MessageSink, completion, 24.toByte())
            25 -> {
                val coroutine = CameraCoroutine(argument as StatusPoller, completion, 25.toByte())
                coroutine.receiver = value
                return coroutine
            }
            26 -> return CameraCoroutine(receiver as ConnectionHost, argument as Connection, completion, 26.toByte())
            27 -> return CameraCoroutine(receiver as ProfileManager, argument as TextCommand, completion, 27.toByte())
            28 -> return CameraCoroutine(receiver as ProfileManager, argument as IdCommand, completion, 28.toByte())
            else -> return CameraCoroutine(receiver as ProfileManager, argument as DataCommand, completion, 29.toByte())
        }
    }

    /**
     * A failed resume result is rethrown at this point, before any body runs, so the bodies below
     * only ever see successful values.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        // Only tag 13 changes this counter, and it resets it for each channel element. Every other
        // body, including tag 23 where it is read, sees 0.
        var count = 0
        when (tag.toInt()) {
            // Follows the pattern most bodies share: on first entry, mark started and pass this
            // instance as the continuation. If the call returns the COROUTINE_SUSPENDED marker,
            // return it. Otherwise, or on the later resume, fall through to return ha3.a.
            0 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val bus = receiver as EventBus
                    val message = argument as BusMessage
                    // Must be set before emit. If emit suspends and later resumes this instance,
                    // the resume has to take the started branch and not emit the message a second
                    // time.
                    started = true
                    if (bus.emit(message, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Same flow as tag 0, but emits the captured BusNotice.
            1 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val bus = receiver as EventBus
                    val notice = argument as BusNotice
                    started = true
                    if (bus.emit(notice, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // The scope comes from receiver, set by create, and is written back into receiver
            // before suspending so it is still there on resume.
            2 -> {
                val scope = receiver as ba1
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val owner = argument as ViewObserver
                    receiver = scope
                    started = true
                    // Wraps the intercepted form of this continuation in a yy. Whether the body
                    // suspends is decided later by that object's t(), not by a direct call.
                    val continuation = yy(1, CompatUtilsKt.interceptedOf(this))
                    continuation.u()
                    val session = owner.owner
                    val handle = session.platformService
                    // Runs on the platform service handle before the new InputSession is built
                    // around the same handle.
                    handle.b()
                    val active = InputSession(session, handle)
                    // The new session replaces whatever currentSession held, and this happens
                    // before continuation.w registers the da built from the scope and owner.
                    session.currentSession.set(active)
                    continuation.w(da(scope, owner, 0.toByte()))
                    if (continuation.t() === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached only when t() did not report suspension, or on resume. Both paths end
                // with li.n() and a null result.
                li.n()
                return null
            }
            // Loops once per wait while the scope is active. On each pass it compares the popup's
            // last stored screen position with a fresh reading and calls popup.p() only when the
            // position moved.
            3 -> {
                val context = this.context
                val scope = receiver as CoroutineScope
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                    // The resume branch repeats the position check that would have followed the
                    // wait in the loop below, and then re-enters the loop.
                    val popup = argument as y92
                    val location = popup.C0
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.k0.getLocationOnScreen(location)
                        // popup.C0 is both the stored position and the output buffer. For example,
                        // C0 = [100, 200] and a new reading of [100, 240] differ in y, so p()
                        // runs, and C0 keeps [100, 240] for the next comparison.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                } else {
                    on0.g0(result)
                }
                // Re-check the popup position on every frame while the scope is active.
                while (true) {
                    // Once the scope stops being active, the body ends with ha3.a; this is the
                    // normal exit of the loop.
                    if (!ScopeOps.isActive(scope)) {
                        return ha3.a
                    }
                    // A new y0 callback is built for every wait and handed to the object from
                    // on0.F(context).
                    val frameCallback = y0(13.toByte())
                    receiver = scope
                    started = true
                    // When the context holds an element under the key r2.O0, the loop is abandoned
                    // with li.v() and the body returns null without waiting.
                    if (context.get(r2.O0) != null) {
                        li.v()
                        break
                    }
                    if (on0.F(context).a(frameCallback, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // The check only runs while the popup is attached to a window, so a detached
                    // popup never triggers p().
                    val popup = argument as y92
                    val location = popup.C0
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.k0.getLocationOnScreen(location)
                        if (oldX == location[0] && oldY == location[1]) {
                            continue
                        }
                        popup.p()
                    }
                }
                return null
            }
            // Updates the stored display name and publishes a new LoadedProfile. The body returns
            // true when every step completes and false when any step throws an Exception.
            4 -> {
                val name = argument as String
                val manager = receiver as ProfileManager
                // Read once here and written later with the updated profile, so observers of
                // peersFlow see the new name only after the file write has completed.
                val profileFlow = manager.peersFlow
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                val saved: Boolean
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume this is true unless on0.g0 throws. A failed result has already
                    // been rethrown at the top of invokeSuspend, outside this try.
                    saved = try {
                        on0.g0(result)
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    on0.g0(result)
                    val current = profileFlow.value
                    // Without a loaded profile nothing is written and the body returns false
                    // before started is set.
                    val loaded = current as? LoadedProfile ?: return false
                    val profile = loaded.record
                    saved = try {
                        val storage = manager.discovery
                        val file: File = storage.displayNameFile()
                        // Both the bytes written to the file and the published name come from
                        // ax2.N0(name). The same length rule is applied to each.
                        val trimmed = ax2.N0(name).toString()
                        val length = trimmed.length
                        // Accepts lengths 1 through 32. An empty result (length 0) and a
                        // 33-character result both throw, and the catch turns the exception into
                        // false.
                        if (1 > length || length >= 33) {
                            throw IllegalArgumentException("display name must be 1..32 chars")
                        }
                        val bytes = trimmed.toByteArray(d10.a)
                        // Runs before the profile flow is updated. If the write throws, peersFlow
                        // keeps its old value.
                        storage.writeAtomically(file, bytes)
                        val displayName = ax2.N0(name).toString()
                        val displayNameLength = displayName.length
                        if (1 > displayNameLength || displayNameLength >= 33) {
                            throw IllegalArgumentException("display name must be 1..32 chars")
                        }
                        // Carries over the public key and avatar from the old record, with the new
                        // name and the byte 1.
                        val updated = LoadedProfile(PeerRecord(profile.publicKey as ByteArray, displayName, profile.avatar as String?, 1.toByte()))
                        profileFlow.value = updated
                        // The session is stopped only when one exists. If stopSession suspends,
                        // the true result is produced on resume by the branch above.
                        if (manager.session.value != null) {
                            started = true
                            if (manager.stopSession(this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                return saved
            }
            // Starts or checks for an update depending on the connector's current status. The
            // connector is kept in receiver so the resume path can reach it without reading the
            // manager again.
            5 -> {
                val manager = argument as ProfileManager
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                val connector: Connector
                val refreshed: Any?
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the value passed in is the result of checkForUpdate.
                    connector = receiver as Connector
                    refreshed = result
                } else {
                    connector = manager.chatSession
                    val status = manager.chatSession.state.value as ConnectorStatus
                    // A known target starts its download immediately, without a new check.
                    if (status is TargetStatus) {
                        connector.startDownload(status.release)
                        return ha3.a
                    }
                    // Any status other than searching, idle or failed ends the body without a
                    // check, so a check is never started from another state.
                    if (status !is SearchingStatus && status !is IdleStatus && status !is FailedStatus) {
                        return ha3.a
                    }
                    receiver = connector
                    started = true
                    refreshed = connector.checkForUpdate(true, this)
                    if (refreshed === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The status is read again after the check. Example: the state was Idle,
                // checkForUpdate returns a non-null result, and the state is now TargetStatus, so
                // the download of that release starts. A null result starts nothing.
                val outcome = refreshed as RefreshResult?
                val status = manager.chatSession.state.value as ConnectorStatus
                if (outcome != null && status is TargetStatus) {
                    connector.startDownload(status.release)
                }
                return ha3.a
            }
            // Hands Dispatchers.IO and a ci block over the manager and the import to io1.X, then
            // returns ha3.a once that call has completed.
            6 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    Dispatchers.IO
                    val dispatcher = Dispatchers.IO
                    val block = ci(receiver as ProfileManager, argument as ProfileImport, null, 0.toByte())
                    started = true
                    if (io1.X(dispatcher, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Collects the fo source with a c4 handler wrapping the target, and finishes when that
            // collect returns without suspending or resumes.
            7 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val source = receiver as fo
                    val target = argument as je2
                    val handler = c4(target, 7.toByte())
                    started = true
                    if (source.collect(handler, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Same flow as tag 7, but the tf argument is passed to collect directly as the
            // handler.
            8 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val source = receiver as oo
                    val handler = argument as tf
                    started = true
                    if (source.collect(handler, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Collects the bus's interactions flow into a d9 collector built around the captured
            // MessageHandler.
            9 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                val outcome: Any?
                if (z) {
                    if (z) {
                        on0.g0(result)
                        outcome = ha3.a
                    } else {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    on0.g0(result)
                    val events = (receiver as EventBus).interactions
                    val collector = d9(argument as MessageHandler, 1.toByte())
                    started = true
                    events.collect(collector, this)
                    outcome = coroutineSuspended
                }
                return outcome
            }
            // Turns camera availability callbacks into values sent to the producer. The callback
            // is registered on the executor provided by CameraThreads, and an h2 built from the
            // manager and callback is handed to xk0.l along with the producer.
            10 -> {
                val devices = argument as TaggedHolder
                // The producer is stored in receiver only until setup finishes.
                val producer = receiver as Continuation<Any?> as ProducerScope<Any?>
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val callback = jq(producer)
                    val manager = (devices.primary as ManagerProvider).get() as CameraManager
                    val executor = (devices.secondary as CameraThreads).lazyExecutor.value as Executor
                    // Registration happens before xk0.l is entered, so events can reach the
                    // producer from the moment the body starts waiting.
                    manager.registerAvailabilityCallback(executor, callback)
                    val unregister = h2(manager, callback, 12.toByte())
                    // Cleared before suspending, so this instance no longer holds the producer
                    // while it waits; the resume path does not read it.
                    receiver = null
                    started = true
                    if (xk0.l(producer, unregister, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Same flow as tag 10, but the manager and executor come from the dr fields, and the
            // h2 is built from the dr object itself.
            11 -> {
                val devices = argument as dr
                val producer = receiver as Continuation<Any?> as ProducerScope<Any?>
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val callback = cr(producer, devices)
                    val manager = devices.W
                    val executor = devices.U.lazyExecutor.value as Executor
                    manager.registerAvailabilityCallback(executor, callback)
                    val unregister = h2(devices, callback, 13.toByte())
                    receiver = null
                    started = true
                    if (xk0.l(producer, unregister, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Like tag 10, but it registers with the Handler from rr.c and sends an initial camera
            // list before waiting.
            12 -> {
                val producer = receiver as Continuation<Any?> as ProducerScope<Any?>
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val callback = cr(argument as rr, producer)
                    val manager = (argument as rr).a.get() as CameraManager
                    manager.registerAvailabilityCallback(callback, (argument as rr).c.handler)
                    val devices = argument as rr
                    // Only the read of the cached list happens under the lock on devices.g. The
                    // fallback query devices.e() below runs outside the lock.
                    val cached = synchronized(devices.g) {
                        devices.h
                    }
                    // Send the cached camera list if there is one, otherwise query it now.
                    if (cached != null) {
                        rr.f(producer, cached)
                    } else {
                        // When the query also returns null, nothing is sent before waiting, and
                        // the producer receives values only from the callback.
                        val cameras = devices.e()
                        if (cameras != null) {
                            rr.f(producer, cameras)
                        }
                    }
                    // Built after the initial send, so the first list reaches the producer before
                    // xk0.l starts.
                    val unregister = h2(manager, callback, 14.toByte())
                    receiver = null
                    started = true
                    if (xk0.l(producer, unregister, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // For each element received from the channel of the jw, it sums a per-pool byte figure
            // over all pools in jw.c. When adding that sum to the jw.a.a value would overflow a
            // Long, it looks for a pool entry to act on. The iterator lives in receiver between
            // suspensions.
            13 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                val iterator: ChannelIterator
                var hasNext: Any?
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the value is the Boolean result of the hasNext2 call that
                    // suspended.
                    iterator = receiver as ChannelIterator
                    on0.g0(result)
                    hasNext = result
                } else {
                    on0.g0(result)
                    val channel = (argument as jw).d
                    iterator = ChannelIterator(channel)
                    receiver = iterator
                    started = true
                    // A false result ends the body with ha3.a at the top of the loop.
                    hasNext = iterator.hasNext2(this)
                    if (hasNext === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return ha3.a
                    }
                    // The element's value is not used; each element only triggers another pass
                    // over the pools.
                    iterator.next()
                    val pools = (argument as jw).c.iterator()
                    while (pools.hasNext()) {
                        val pool = pools.next() as gv0
                        val requests = pool.V.c()
                        val entries = (pool.Z.entries as Set<*>).iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next() as Map.Entry<*, *>
                            val stream = entry.key as StreamId
                            val streamId = stream.value
                            val buffer = entry.value as n71
                            if (!requests.isEmpty()) {
                                val size = requests.size
                                var index = 0
                                while (index < size) {
                                    val request = requests[index]
                                    index++
                                    if ((request as pf2).a.contains(stream) && ++count < 0) {
                                        throw ArithmeticException("Count overflow has happened.")
                                    }
                                }
                            }
                            throw NullPointerException()
                        }
                    }
                    // For each stream named by each request of a pool, the body adds hm0.m of the
                    // chosen output's c, width and height. Streams without outputs add nothing.
                    var total = 0L
                    for (pool in (argument as jw).c as CopyOnWriteArrayList<gv0>) {
                        val requests = pool.V.c()
                        val size = requests.size
                        var index = 0
                        var poolBytes = 0L
                        while (index < size) {
                            val request = requests[index]
                            index++
                            for (stream in (request as pf2).a as List<StreamId>) {
                                val streamId = stream.value
                                // Looks up the outputs for the stream's numeric id. A null or
                                // empty result gives no output, so the stream is skipped.
                                val outputs = pool.U.c(streamId)
                                val output: ow2?
                                if (outputs != null && !outputs.b.isEmpty()) {
                                    val buffer = pool.Z.get(stream) as n71?
                                    output = k20.r0(outputs.b) as ow2
                                } else {
                                    output = null
                                }
                                if (output != null) {
                                    val frameSize: Size = output.b
                                    poolBytes += hm0.m(output.c, frameSize.width, frameSize.height)
                                }
                            }
                        }
                        // Pools whose b0.a is zero or negative contribute only their stream bytes.
                        if (pool.b0.a > 0L) {
                            // Worked example: with b0.a = 1000 the pool adds 3000 here plus 1000
                            // times the frame count from so0.k. A frame count of 4 would add 3000
                            // + 4000 = 7000.
                            val reserved = pool.b0.a * 3L
                            val frameBytes = pool.b0.a
                            if (frameBytes <= 0L) {
                                li.o("Check failed.")
                                return null
                            }
                            // The division cannot be by zero, because this branch is entered only
                            // when b0.a is positive.
                            val frameCount = so0.k((4611686018427387903L / frameBytes).toInt(), 2, pool.e0)
                            poolBytes = poolBytes + reserved + pool.b0.a * frameCount
                        }
                        total += poolBytes
                    }
                    // Tests whether the current value plus total would exceed Long.MAX_VALUE
                    // without computing the sum. Example: a current value of Long.MAX_VALUE − 10
                    // and a total of 11 gives 10 < 11, so the branch runs; a total of 10 does not.
                    if (total > 0L && Long.MAX_VALUE - ((argument as jw).a.a.value as Number).toLong() < total) {
                        val owner = argument as jw
                        if (Long.MAX_VALUE - (owner.a.a.value as Number).toLong() < total) {
                            // With no pools, nothing is searched and the loop moves on to the next
                            // element.
                            val size = owner.c.size
                            if (size != 0) {
                                val current = owner.f.a as gv0?
                                for (i1 in 0 until size) {
                                    // Each step takes a new starting index from the shared cursor
                                    // owner.e, so successive searches start at different pools.
                                    // Pools that are null or the current owner.f.a pool are
                                    // skipped.
                                    val cursor = owner.e
                                    val next = lj.b.getAndIncrement(cursor)
                                    val pool = pd0.E(owner.c, next, size) as gv0?
                                    if (pool != null && pool !== current) {
                                        // Each pool's a0 list is scanned from its own cursor c0.
                                        // The first non-null result from pd0.E ends the body with
                                        // li.v() and null.
                                        val poolCursor = pool.c0
                                        val entries = pool.a0
                                        val entryCount = entries.size
                                        if (entryCount != 0) {
                                            for (i2 in 0 until entryCount) {
                                                if (pd0.E(entries, lj.b.getAndIncrement(poolCursor), entryCount) != null) {
                                                    li.v()
                                                    return null
                                                }
                                            }
                                        }
                                    }
                                }
                                // The current pool is scanned last, and only while owner.c still
                                // contains it.
                                if (current != null && owner.c.contains(current)) {
                                    val poolCursor = current.c0
                                    val entries = current.a0
                                    val entryCount = entries.size
                                    if (entryCount != 0) {
                                        for (i1 in 0 until entryCount) {
                                            if (pd0.E(entries, lj.b.getAndIncrement(poolCursor), entryCount) != null) {
                                                li.v()
                                                return null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reset so each element starts its request count from zero. The iterator goes
                    // back into receiver before hasNext2, so a resume can continue the loop.
                    count = 0
                    receiver = iterator
                    started = true
                    hasNext = iterator.hasNext2(this)
                } while (hasNext !== coroutineSuspended)
                return coroutineSuspended
            }
            // Forwards every value of the argument flow into the producer via collectTo. Receiver
            // is cleared first because the resume path does not need the producer.
            14 -> {
                val producer = receiver as Continuation<Any?> as ProducerScope<Any?>
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val source = argument as Flow<Any?>
                    receiver = null
                    started = true
                    if (source.collectTo(producer, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Collects the argument flow into the collector that invoke received. This ends with
            // ha3.a once collect completes.
            15 -> {
                val collector = receiver as FlowCollector<Any?>
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val source = argument as Flow<Any?>
                    receiver = null
                    started = true
                    if (source.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Runs offset.b with the negation of offset.b, waits for it, then clears the flag at
            // state.c.a and runs the captured Runnable.
            16 -> {
                val unit = ha3.a
                val state = receiver as h60
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val offset = state.f
                    started = true
                    val animated = offset.b(0.0f - offset.b, this)
                    // Any result other than the COROUTINE_SUSPENDED marker is treated as ha3.a, so
                    // only suspension changes the control flow.
                    if ((if (animated !== coroutineSuspended) unit else animated) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Cleared before the Runnable runs, so the Runnable already observes the false
                // value.
                state.c.a.value = false
                (argument as Runnable).run()
                return unit
            }
            // Closes the captured connection once io1.o(1500L, this) completes. The close is
            // reached on the first entry when that call does not suspend, and otherwise on resume.
            17 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    if (io1.o(1500L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (argument as Connection).close()
                return ha3.a
            }
            // Calls poller.poll() once per pass while the scope stays active. Between passes it
            // waits on io1.o(1000L, this), and when that suspends the resume re-enters the loop
            // and checks the scope first.
            18 -> {
                val poller = argument as ConnectionPoller
                val scope = receiver as CoroutineScope
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (!z || z) {
                    do {
                        // Inactivity is the only normal exit, ending with ha3.a.
                        if (!ScopeOps.isActive(scope)) {
                            return ha3.a
                        }
                        try {
                            poller.poll()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failed poll is ignored; the next one runs after the delay.
                        }
                        // The scope is stored again before each wait so the resume finds it in
                        // receiver.
                        receiver = scope
                        started = true
                    } while (io1.o(1000L, this) !== coroutineSuspended)
                    return coroutineSuspended
                }
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After io1.o(4000L, this) completes, it records the connection's id as stale unless
            // the connection has reached CLOSED or the watcher has already handled it.
            19 -> {
                val connection = argument as Connection
                val watcher = receiver as ConnectionWatcher
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    if (io1.o(4000L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                if (connection.state.value != PoolStatus.CLOSED && !watcher.handled.contains(connection)) {
                    val registry = watcher.registry
                    val id = connection.keyCopy
                    // The id stored in the set is the string that aj.r0 builds from keyCopy with
                    // ByteFormatter(6), not the raw bytes.
                    val hexId = aj.r0(id, ByteFormatter(6.toByte()))
                    val staleIds = registry.staleIds
                    // The new set, sr2.n0 of the current set and the id, is published with
                    // compareAndSet and rebuilt from the fresh value when another writer changed
                    // staleIds in between. Concurrent additions are therefore kept rather than
                    // overwritten.
                    while (true) {
                        val current = staleIds.value
                        if (staleIds.compareAndSet(current, sr2.n0(current as Set<Any?>, hexId))) {
                            break
                        }
                    }
                }
                return ha3.a
            }
            // Computes a rectangle from the text layout at the selection's offset and passes it to
            // the jo requester, then finishes with ha3.a.
            20 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val field = receiver as q43
                    val mapping = field.b
                    val selection = field.l().b
                    u53.c
                    // Shifts the packed selection value right by 32 to get its upper half. For
                    // example, (5L shl 32) or 9 yields 5, which mapping.r then converts.
                    val offset = mapping.r((selection shr 32).toInt())
                    // The double-bang throws NullPointerException when field.d or its d() result
                    // is null, before started is set.
                    val textLayout = field.d?.d()!!
                    val layoutResult = textLayout.a
                    // The mapped offset goes through so0.k with 0 and the layout text length
                    // before the rectangle is looked up.
                    val cursorRect = layoutResult.c(so0.k(offset, 0, layoutResult.a.a.V.length))
                    val requester = argument as jo
                    started = true
                    if (requester.a(cursorRect, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Runs an h9 built from the pointer scope, the dispatcher b23.a and a pa0 provider
            // over the field through ScopeRunner.runScoped.
            21 -> {
                val unit = ha3.a
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                } else {
                    on0.g0(result)
                    val owner = receiver as PointerInputScope
                    val field = argument as q43
                    val provider = pa0(field, 1.toByte())
                    started = true
                    val dispatcher = b23.a
                    val outcome = ScopeRunner.runScoped(h9(owner, dispatcher, provider, null, 8.toByte()), this)
                    if ((if (outcome !== coroutineSuspended) unit else outcome) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Starts fetchAsync on the repository's store with the captured list and returns the
            // awaited value. The first entry returns whatever await returns, and a resume returns
            // the value it carries.
            22 -> {
                val z = started
                val outcome: Any?
                if (z) {
                    if (z) {
                        on0.g0(result)
                        outcome = result
                    } else {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    on0.g0(result)
                    val deferred = (receiver as Repository).store().fetchAsync(argument as List<*>)
                    started = true
                    outcome = DeferredUtils.await(deferred as Deferred<*>, this)
                }
                return outcome
            }
            // Asks the camera graph's session whether the captured graph config is supported, logs
            // the answer at debug level when enabled, and returns true only for status 1.
            23 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                val queryResult: Any?
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    on0.g0(result)
                    queryResult = result
                } else {
                    on0.g0(result)
                    val graph = (receiver as FeatureCombinationQuery).cameraPipe
                    val sessionConfig = (argument as GraphConfigBundle).graphConfig
                    started = true
                    // The session is read under the lock graph.c. The body throws
                    // IllegalStateException when graph.d is already set, so a query cannot proceed
                    // after that state.
                    val session = synchronized(graph.c) {
                        if (graph.d) {
                            throw IllegalStateException("Check failed.")
                        }
                        (graph.a.x.get() as vs).d
                    }
                    // A missing session ends the body with li.o and null instead of a Boolean.
                    if (session == null) {
                        li.o("Required value was null.")
                        return null
                    }
                    queryResult = session.a(sessionConfig, this)
                    if (queryResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Also reached on resume, where queryResult is the value returned by the suspended
                // session.a call.
                val query = argument as GraphConfigBundle
                val support = queryResult as b80
                val status = support.a
                // The stream descriptions are built only when debug logging for the CXCP tag is
                // enabled, so no strings are assembled otherwise.
                if (TouchUtils.isLoggable(3, "CXCP")) {
                    val outputConfigs = query.graphConfig.streams
                    val streams = ArrayList<Any?>(l20.p(outputConfigs, 10))
                    for (outputConfig in outputConfigs as Iterable<tx>) {
                        val outputs = outputConfig.a
                        val descriptions = ArrayList<Any?>(l20.p(outputs, 10))
                        for (output in outputs as Iterable<StreamConfig>) {
                            val size: Size = output.size
                            val format = StreamFormat.name(output.format)
                            val profile = output.dynamicRange
                            // Each description holds the size, the format name from StreamFormat
                            // and the dynamic range of one output.
                            descriptions.add("size=" + size + ", format=" + format + ", dynamicRangeProfile" + profile)
                        }
                        streams.add(descriptions)
                    }
                    // Status 1 is reported as SUPPORTED and 2 as UNSUPPORTED; any other value is
                    // reported as UNKNOWN.
                    Log.d(
                        "CXCP",
                        "FeatureCombinationQueryImpl#isSupported: result = " +
                            (if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN") +
                            " for sessionParameters = " + query.graphConfig.sessionParameters + " and streams = " + streams
                    )
                }
                // Status 2, or any status other than 1, gives false here, because count is still 0
                // on this path.
                return if (support.a == 1) true else count != 0
            }
            // Collects the bus's interactions into a kq collector that holds a fresh list and the
            // captured MessageSink.
            24 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                val z = started
                var outcome: Any? = null
                if (z) {
                    if (z) {
                        on0.g0(result)
                        outcome = ha3.a
                    } else {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    on0.g0(result)
                    val collected = ArrayList<Any?>()
                    val events = (receiver as EventBus).interactions
                    val collector = kq(collected, argument as MessageSink, 6.toByte())
                    started = true
                    events.collect(collector, this)
                    outcome = coroutineSuspended
                }
                return outcome
            }
            // Same polling loop as tag 18, with a StatusPoller.
            25 -> {
                val poller = argument as StatusPoller
                val scope = receiver as CoroutineScope
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (!z || z) {
                    do {
                        if (!ScopeOps.isActive(scope)) {
                            return ha3.a
                        }
                        try {
                            poller.poll()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failed poll is ignored; the next one runs after the delay.
                        }
                        receiver = scope
                        started = true
                    } while (io1.o(1000L, this) !== coroutineSuspended)
                    return coroutineSuspended
                }
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Same as tag 17, but it waits on io1.o(400L, this) before closing the connection.
            26 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    if (io1.o(400L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (argument as Connection).close()
                return ha3.a
            }
            // Hands a vg block over the manager and the command text to io1.X with Dispatchers.IO,
            // and ends with ha3.a once that call completes.
            27 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val manager = receiver as ProfileManager
                    val text = (argument as TextCommand).text
                    started = true
                    Dispatchers.IO
                    if (io1.X(Dispatchers.IO, vg(manager, text, null, 1.toByte()), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            // Passes an h2 built from the manager and the command id to manager.runOnIo, and ends
            // with ha3.a after it completes or resumes.
            28 -> {
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val manager = receiver as ProfileManager
                    val id = (argument as IdCommand).id
                    started = true
                    if (manager.runOnIo(h2(manager, id, 5.toByte()), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
            else -> {
                // Reached for tag 29 and any other unlisted tag. It passes an sf built from the
                // manager and the command data to manager.runOnIo.
                val coroutineSuspended = ob0.COROUTINE_SUSPENDED
                on0.g0(result)
                val z = started
                if (z) {
                    if (!z) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val manager = receiver as ProfileManager
                    val data = (argument as DataCommand).data
                    started = true
                    if (manager.runOnIo(sf(manager, data, 0.toByte()), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ha3.a
            }
        }
    }
}
