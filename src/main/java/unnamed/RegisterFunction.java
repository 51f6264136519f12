/*
 * Function reference of arity 3 that registers a timed select clause with a result sink. A timeout
 * of zero or less completes the sink at once with Unit; a positive timeout schedules a handler
 * through the Delay of the sink's coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class RegisterFunction extends FunctionReferenceBase implements ComposableLambda2 {
    /**
     * One shared instance, with its target described as register on TimedSelectClause.
     */
    public static final RegisterFunction REGISTER = new RegisterFunction(3, TimedSelectClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object clause, Object selectInstance, Object param) {
        TimedSelectClause p0 = (TimedSelectClause) clause;
        ResultSink p1 = (ResultSink) selectInstance;
        
        long timeMillis = p0.timeMillis;
        Unit unit = Unit.INSTANCE;
        // A zero or negative timeout sets the result directly, so no timer is scheduled.
        if (timeMillis <= 0) {
            p1.result = unit;
            return unit;
        }

        ImageTask handler = new ImageTask(p1, p0, (byte) 20);
        p1.getClass();
        CoroutineContext context = p1.context;
        // The returned handle is kept on the sink, and the handler built above receives both the
        // sink and the clause.
        p1.handle = CoroutineBuilders.getDelay(context).invokeOnTimeout(timeMillis, handler, context);
        return unit;
    }

    public RegisterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
