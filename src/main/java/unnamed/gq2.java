package unnamed;

/** camera-core's SessionConfig.ValidatingBuilder result: c() whether the session config is valid. */
public final class gq2 {
    public final boolean valid;

    public gq2(boolean valid) {
        this.valid = valid;
    }

    public final boolean c() {
        return valid;
    }
}
