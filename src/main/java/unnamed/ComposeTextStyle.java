package unnamed;

/** material3 TopAppBarColors: the bar's container colour and the colours of its navigation icon, title and actions. */
public final class ComposeTextStyle {
    public final long containerColor;
    public final long navigationIconContentColor;
    public final long titleContentColor;
    public final long actionIconContentColor;

    public ComposeTextStyle(long containerColor, long navigationIconContentColor, long titleContentColor, long actionIconContentColor) {
        this.containerColor = containerColor;
        this.navigationIconContentColor = navigationIconContentColor;
        this.titleContentColor = titleContentColor;
        this.actionIconContentColor = actionIconContentColor;
    }
}
