/*
 * Coroutine body with four separate behaviours chosen by kind. Kind 0 launches two
 * pointer-handling coroutines. Kind 1 fires two handlers for a member when the connection is not
 * online. Kind 2 batches queued items and runs a pruner. Kind 3 opens a Tor SOCKS connection to a
 * peer. create copies the captured arguments into a fresh instance of the same kind, and for kinds
 * 0 and 2 stores the incoming object in value. invoke calls create and then runs invokeSuspend on
 * the copy, never on its own receiver.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.coroutines.Continuation;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import org.torproject.jni.TorService;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TorSocketCoroutine extends pz2 implements fw0 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0, 1 or 2, with any other value
     * treated as kind 3.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For kinds 0 and 2, this is the object passed to create (the scope or the queued item). For
     * kinds 1 and 3, it is the member item or TorService captured at construction.
     */
    public Object value;

    /**
     * Used when value is known up front, as it is for kinds 1 and 3.
     */
    public TorSocketCoroutine(Object value, Object firstArg, Object secondArg, Object thirdArg,
                              Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Leaves value null. create fills it in afterwards for kinds 0 and 2.
     */
    public TorSocketCoroutine(Object firstArg, Object secondArg, Object thirdArg,
                              Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                TorSocketCoroutine coroutine = new TorSocketCoroutine(
                        (PointerInputScope) this.firstArg,
                        (ClickTarget) this.secondArg,
                        (SelectionState) this.thirdArg, continuation, (byte) 0);
                coroutine.value = obj;
                return coroutine;
            }
            case 1: {
                return new TorSocketCoroutine(
                        (MemberListItem) this.value,
                        (ClickHandler) this.firstArg,
                        (ClickHandler) this.secondArg,
                        (ActionCallback) this.thirdArg, continuation, (byte) 1);
            }
            case 2: {
                TorSocketCoroutine coroutine = new TorSocketCoroutine(
                        (PruningContext) this.firstArg,
                        (ValueHolder) this.secondArg,
                        (ValueHolder) this.thirdArg, continuation, (byte) 2);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                return new TorSocketCoroutine(
                        (TorService) this.value,
                        (TorTransport) this.firstArg,
                        (String) this.secondArg,
                        (DiscoveredPeer) this.thirdArg, continuation, (byte) 3);
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = ha3.a;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg1;
                ((TorSocketCoroutine) create(scope, (Continuation) arg2)).invokeSuspend(result);
                return result;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) arg1;
                ((TorSocketCoroutine) create(scope, (Continuation) arg2)).invokeSuspend(result);
                return result;
            }
            // Kind 2 passes arg1 through without a cast, because it is the queued item rather than
            // a scope.
            case 2: {
                ((TorSocketCoroutine) create(arg1, (Continuation) arg2)).invokeSuspend(result);
                return result;
            }
            // Only this branch returns what invokeSuspend returns, which is the opened PeerSession
            // on success. The other kinds return ha3.a.
            default: {
                CoroutineScope scope = (CoroutineScope) arg1;
                return ((TorSocketCoroutine) create(scope, (Continuation) arg2)).invokeSuspend(result);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object stored = this.value;
        Unit done = ha3.a;
        Object first = this.firstArg, second = this.secondArg, third = this.thirdArg;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) stored;
                // Every kind calls on0.g0 on the incoming result before doing its own work.
                on0.g0(result);
                PointerInputScope pointerScope = (PointerInputScope) first;

                // Both children are launched in the stored scope with CoroutineStart.UNDISPATCHED:
                // pointer handling with the click target first, then the camera coroutine with the
                // selection state.
                ScopedBlock handlePtr = new ScopedBlock(pointerScope, (ClickTarget) second, null, (byte) 1);
                CoroutineStart undis = CoroutineStart.UNDISPATCHED;
                CoroutineBuilders.launch(scope, null, undis, handlePtr, 1);

                CameraCoroutine handleCam = new CameraCoroutine(pointerScope, (SelectionState) third, null, (byte) 21);
                CoroutineBuilders.launch(scope, null, undis, handleCam, 1);

                return done;
            }
            case 1: {
                on0.g0(result);
                MemberListItem item = (MemberListItem) stored;

                // Nothing happens when the item is null or has no role. Otherwise, unless the
                // state reads ONLINE, the first handler and then the second are invoked.
                if ((item != null ? item.role : null) != null) {
                    ActionCallback boxedState = (ActionCallback) third;
                    if ((ConnectionState) boxedState.getValue() != ConnectionState.ONLINE) {
                        ((ClickHandler) first).invoke();
                        ((ClickHandler) second).invoke();
                    }
                }
                return done;
            }
            case 2: {
                on0.g0(result);
                PruningContext context = (PruningContext) first;
                ServiceQueue processingQ = (ServiceQueue) context.queue;
                // The item this coroutine was created with goes in first, ahead of anything
                // drained from the channel. Each polled item is passed to z00.b before it is
                // queued.
                processingQ.addLast(stored);
                ReceiveChannel receiveChannel = (ReceiveChannel) context.channel;
                // Drain everything that is already waiting in the channel
                Object currVal = receiveChannel.poll();
                while (currVal != null) {
                    z00.b(currVal);
                    processingQ.addLast(currVal);
                    currVal = receiveChannel.poll();
                }

                Log.d("CXCP", "PruningProcessingQueue: Pruning " + processingQ);

                // The pruner receives the whole queue and the second holder's value. Only a true
                // result completes the deferred in the third holder, and a null deferred is
                // skipped.
                if ((Boolean) ((fw0) context.pruner).invoke(processingQ, ((ValueHolder) second).value)) {
                    DeferredValue deferred = (DeferredValue) ((ValueHolder) third).value;
                    if (deferred != null) {
                        deferred.complete(done);
                    }
                }
                return done;
            }
            default: {
                DiscoveredPeer peer = (DiscoveredPeer) third;
                String hostname = (String) second;
                TorTransport transport = (TorTransport) first;
                // Maps hostname to the time of the last failed attempt, in milliseconds derived
                // from System.nanoTime. A successful connection removes the entry.
                ConcurrentHashMap backoff = transport.connectBackoff;
                on0.g0(result);

                try {
                    Socket sock = new Socket();
                    try {
                        // The socket first connects to Tor's SOCKS port on the local host, with 10
                        // s allowed to connect and a 25 s read timeout. socks5Connect then asks
                        // the proxy to reach the peer's hostname and port.
                        int port = ((TorService) stored).getSocksPort();
                        sock.connect(new InetSocketAddress(TorTransport.LOCALHOST, port), 10000);
                        sock.setSoTimeout(25000);

                        TorTransport.socks5Connect(sock, hostname, peer.port);
                        PeerSession conn = transport.openSession(sock);
                        // Only after the session is open is the backoff entry cleared. The peer's
                        // last-seen time is then recorded in monotonic milliseconds before the
                        // peers are published.
                        backoff.remove(hostname);

                        transport.lastSeen.put(peer.id, new Long(System.nanoTime() / 1000000L));
                        transport.publishPeers();

                        return conn;

                    } catch (Throwable e) {

                        // Any failure closes the socket first, ignoring errors from close, before
                        // choosing how to rethrow.
                        try {
                            sock.close();
                        } catch (IOException ignored) {
                        }

                        // Cancellation is rethrown as is and records no backoff time. Every other
                        // failure stamps the hostname in the backoff map.
                        if (e instanceof CancellationException) {
                            throw e;
                        }

                        backoff.put(hostname, new Long(System.nanoTime() / 1000000L));
                        // An IOException passes through unchanged. Anything else is wrapped in an
                        // IOException whose message starts with "Tor connect failed: ", so callers
                        // see a single exception type for connect errors.
                        if (e instanceof IOException) {
                            throw e;
                        } else {
                            throw new IOException(MathUtils.concat("Tor connect failed: ", e.getMessage()), e);
                        }
                    }
                } catch (Throwable thrown) {
                    // The outer catch rethrows without wrapping, which lets checked exceptions
                    // leave a method that declares none.
                    throw rethrow(thrown);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
