package unnamed;

/** androidx.compose.ui.Alignment as a Box takes it (a two-axis bias alignment). */
public class BoxAlignment extends Calculator {
    public static final BoxAlignment TopStart = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment Center = new BoxAlignment(0f, 0f);

    public BoxAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
