/*
 * Filters contact requests against the contact list on each combine emission.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * combine() transform of the contact requests and the contacts: the unanswered requests whose key
 * is not a contact yet.
 */
public final class CombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object requests;
    public Object contacts;

    public CombineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object requests, Object contacts, Object completion) {
        // Each call builds a new lambda instance holding the latest pair of values and runs it
        // right away.
        CombineLambda lambda = new CombineLambda(3, (Continuation) completion);
        lambda.requests = requests;
        lambda.contacts = contacts;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown here rather than filtered.
        ResultKt.throwOnFailure(result);
        ArrayList open = new ArrayList();
        for (Object request : (Iterable) this.requests) {
            byte[] key = ((ImageEntry) request).bytes;
            boolean known = false;
            for (Object contact : (Iterable) this.contacts) {
                // Keys are compared by byte content; MessageDigest.isEqual gives false when either
                // array is null.
                if (MessageDigest.isEqual(((ContactPresence) contact).publicKey, key)) {
                    known = true;
                    break;
                }
            }
            // A request survives only if no contact has its key and it is not active. For example,
            // an inactive request with key k1 is dropped once a contact holding k1 appears.
            if (!known && !((ImageEntry) request).active) {
                open.add(request);
            }
        }
        return open;
    }
}
