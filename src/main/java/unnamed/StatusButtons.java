package unnamed;

/** The update dialog's button labels, each built once. */
public final class StatusButtons {
    public static ComposableLambda cancelContent;
    public static ComposableLambda downloadContent;
    public static ComposableLambda closeContent;

    private StatusButtons() {
    }
}
