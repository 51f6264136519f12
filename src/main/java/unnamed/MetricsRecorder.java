package unnamed;

/**
 * A dialog window's parameters (DialogWrapper's role): the dismiss callback, the dialog
 * properties, the layout direction and the density the content is laid out with. The dialog's
 * side effect records the latest ones after each composition.
 */
public final class MetricsRecorder {
    public ClickHandler onDismissRequest;
    public FloatNaNKey properties;
    public mf1 layoutDirection;
    public MetricsSource density;

    public final void record(ClickHandler onDismissRequest, FloatNaNKey properties, mf1 layoutDirection, MetricsSource density) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }
}
