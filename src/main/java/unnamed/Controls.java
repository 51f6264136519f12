package unnamed;

/** Modifier.clip and the radio option row under the audio settings' names (cc1.n, cc1.g). */
public final class Controls {
    private Controls() {
    }

    public static sr1 clip(Modifier modifier, Object shape) {
        return cc1.n(modifier, shape);
    }

    public static void radioOption(boolean selected, String label, boolean disabled, ClickHandler onClick, Composer composer, int changed) {
        cc1.g(selected, label, disabled, onClick, (gx0) composer, changed);
    }
}
