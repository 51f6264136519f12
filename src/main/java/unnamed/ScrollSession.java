package unnamed;

/** androidx.compose.foundation.gestures.ScrollScope: scrollBy returns the distance consumed. */
public interface ScrollSession {
    float scrollBy(float pixels);
}
