package unnamed;

/** Merged default-value lambdas (by kind); kinds without a known value give null. */
public final class SpringSpecFactory implements ClickHandler {
    public final byte kind;

    public SpringSpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                // MainActivity's main-thread handler (push-to-talk holds are posted on it).
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 23:
                // Surface's indication local (LocalUseFallbackRippleImplementation): false.
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
