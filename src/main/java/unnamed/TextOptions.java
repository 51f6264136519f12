package unnamed;

/** androidx.compose.ui.text.font.FontFamily.Resolver. */
public interface TextOptions {
}
