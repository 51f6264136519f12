/*
 * Runs one repository call in a coroutine and tells the user when it is refused. invoke clones the
 * job through create and starts it, and invokeSuspend calls setActiveChannel with argument as an
 * int. done turns any result other than Boolean.TRUE into a short toast of errorText. If the call
 * suspends, the marker is returned, and the later resume takes the default branch with the call's
 * result.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The group talk screen's repository job (started in the screen's scope): kind 0 makes the
 * channel the group's active one. A refusal shows the error text as a toast.
 */
public final class TalkJob extends CoroutineLambda implements fw0 {
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final Object argument;
    public final Context context;
    public final String errorText;
    public final byte kind;
    public int label;

    public TalkJob(WalkieRepository repository, byte[] groupKey, Object argument, Context context, String errorText, Continuation completion,
            byte kind) {
        super(2, completion);
        this.repository = repository;
        this.groupKey = groupKey;
        this.argument = argument;
        this.context = context;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TalkJob(repository, groupKey, argument, context, errorText, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TalkJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                // Moved off 0 before the call, so a resume takes the default branch instead of
                // calling setActiveChannel again.
                label = 2;
                // argument must be a Number; an Integer 3, for example, is passed on as 3.
                result = repository.setActiveChannel(groupKey, ((Number) argument).intValue(), this);
                if (result == suspended) {
                    return suspended;
                }
                return done(result);
            default:
                return done(result);
        }
    }

    private Object done(Object ok) {
        // Both null and FALSE count as a refusal, so only an explicit true skips the toast.
        if (!Boolean.TRUE.equals(ok)) {
            toast();
        }
        return Unit.INSTANCE;
    }

    private void toast() {
        Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
    }
}
