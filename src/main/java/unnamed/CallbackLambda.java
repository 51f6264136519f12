package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Merged three-capture lambdas. Kind 25: a legacy text field's onEditCommand. The IME's edit
 * commands go through the edit processor; the new value goes to the open input session (the one in
 * session.element, while it is still the host's current one) and then to onValueChange.
 */
public final class CallbackLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CallbackLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object commands) {
        TaggedHolder processor = (TaggedHolder) this.first;
        Function1 onValueChange = (Function1) this.second;
        ObjectRef session = (ObjectRef) this.third;
        z43 newValue = processor.applyEdits((List) commands);
        InputSession inputSession = (InputSession) session.element;
        if (inputSession != null && inputSession.host.currentSession.get() == inputSession) {
            inputSession.platform.c(null, newValue);
        }
        onValueChange.invoke(newValue);
        return kotlin.Unit.INSTANCE;
    }
}
