package unnamed;

/** androidx.compose.foundation.gestures.ScrollScope: scrollBy(delta) returns what was consumed. */
public interface ScrollDispatcher {
    float scrollBy(float delta);
}
