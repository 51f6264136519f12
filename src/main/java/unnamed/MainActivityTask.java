package unnamed;

import com.valleto.p2p.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * MainActivity's lifecycle-scope suspend lambdas, kind picks the body: 0 (launched in onCreate
 * before the intent is handled) loads the identity, so the screen shows onboarding, the identity
 * error or home; 2 (launched after it) starts the engine when an identity exists.
 */
public final class MainActivityTask extends pz2 implements fw0 {
    public final MainActivity activity;
    public final byte kind;
    public int label;

    public MainActivityTask(MainActivity activity, Continuation completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainActivityTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(ha3.a);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainActivityTask(activity, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                on0.g0(result);
                label = 1;
                WalkieRepository repository = activity.getAppContainer();
                Object r = kind == 0 ? repository.refreshIdentity(this) : repository.update(this);
                if (r == ob0.COROUTINE_SUSPENDED) {
                    return r;
                }
                return ha3.a;
            }
            case 1:
                on0.g0(result);
                return ha3.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
