/*
 * Runs a no-argument action on a bound MainActivity receiver, chosen by kind; invoke always
 * returns Unit.
 */
package unnamed;

import com.valleto.p2p.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8-merged bound references to no-argument methods (kind picks the method): 5 is
 * MainActivity::requestPermissions, 6 is MainActivity::openAppSettings.
 */
public final class RunnableFunctionReference extends FunctionReferenceImpl implements ClickHandler {
    public final byte kind;

    public RunnableFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        // The reference metadata goes to FunctionReferenceImpl, which keeps receiver for invoke to
        // cast.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                ((MainActivity) this.receiver).requestPermissions();
                return Unit.INSTANCE;
            // Every kind other than 5 lands here, not only 6, so an unexpected kind opens the app
            // settings.
            default:
                ((MainActivity) this.receiver).openAppSettings();
                return Unit.INSTANCE;
        }
    }
}
