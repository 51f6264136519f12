package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas. Kind 1: the legacy text input adapter's request initializer
 * (first = value, second = the adapter, third = IME options, fourth = onEditCommand, fifth =
 * onImeActionPerformed): the new request (fj1) starts input with them.
 */
public final class b3 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public b3(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1: {
                fj1 request = (fj1) argument;
                request.startInput((z43) this.first, (c81) this.third, (Function1) this.fourth, (Function1) this.fifth);
                return ha3.a;
            }
            default:
                throw new IllegalStateException("b3 kind " + this.kind + " is not written");
        }
    }
}
