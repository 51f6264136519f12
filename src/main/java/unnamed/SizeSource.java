package unnamed;

/** androidx.compose.ui.graphics.ColorProducer: a packed colour computed on demand. */
public interface SizeSource {
    long resolveSize();
}
