package unnamed;

/** The backup dialog's copy button label, built once. */
public final class AboutComposables {
    public static ComposableLambda versionButtonContent;

    private AboutComposables() {
    }
}
