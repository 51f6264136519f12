package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** BouncyCastle's CryptoServicesRegistrar: a holds the constraints in force. */
public final class nc0 {
    public static final AtomicReference<mc0> a = new AtomicReference<>(new mc0());

    private nc0() {
    }
}
