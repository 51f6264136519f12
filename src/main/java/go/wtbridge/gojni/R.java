package go.wtbridge.gojni;

public final class R {
    private R() {
    }
}
