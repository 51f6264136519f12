package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The group talk screen's repository jobs (started in the screen's scope): kind 0 makes the
 * channel the group's active one, kind 1 creates a channel with the name (on the IO pool) and then
 * makes it active. A refusal shows the error text as a toast.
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
                if (kind == 1) {
                    label = 1;
                    GroupManager groups = repository.getAudioEngine();
                    String name = (String) argument;
                    byte[] key = groupKey;
                    Function2 create = (scope, continuation) -> groups.createChannel(name, key);
                    result = BuildersKt.withContext(Dispatchers.getIO(), create, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    label = 2;
                    result = repository.setActiveChannel(groupKey, ((Number) argument).intValue(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return done(result);
                }
                // fall through with the created channel
            case 1:
                if (result == null) {
                    toast();
                    return Unit.INSTANCE;
                }
                label = 2;
                result = repository.setActiveChannel(groupKey, ((GroupChannel) result).id, this);
                if (result == suspended) {
                    return suspended;
                }
                return done(result);
            default:
                return done(result);
        }
    }

    private Object done(Object ok) {
        if (!Boolean.TRUE.equals(ok)) {
            toast();
        }
        return Unit.INSTANCE;
    }

    private void toast() {
        Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
    }
}
