package unnamed;

import kotlin.jvm.functions.Function1;

/** A yes/no policy (or a notifier) the request handler asks about a key or a name. */
public final class Gate {
    private final Function1 check;

    public Gate(Function1 check) {
        this.check = check;
    }

    public Object check(Object argument) {
        return check.invoke(argument);
    }
}
