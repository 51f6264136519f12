package unnamed;

import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

/**
 * Merged no-argument lambdas of the accessibility delegate. Kind 2: the block observed for a scroll
 * observation scope: when a scroll value moved since last seen, the view is redrawn and a scrolled
 * event with the values and deltas is sent; the values are kept for next time.
 */
public final class ObserveRequest implements ClickHandler {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ObserveRequest(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ObservedObject scope = (ObservedObject) this.first;
        ViewHost host = (ViewHost) this.second;
        jl2 x = scope.horizontalScrollAxisRange;
        jl2 y = scope.verticalScrollAxisRange;
        Float oldX = scope.oldXValue;
        Float oldY = scope.oldYValue;
        float deltaX = x != null && oldX != null ? (Float) x.value.invoke() - oldX : 0f;
        float deltaY = y != null && oldY != null ? (Float) y.value.invoke() - oldY : 0f;
        if (deltaX != 0f || deltaY != 0f) {
            host.view.invalidate();
            if (host.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
                event.setSource(host.view, scope.semanticsNodeId);
                if (x != null) {
                    event.setScrollX((int) (float) (Float) x.value.invoke());
                    event.setMaxScrollX((int) (float) (Float) x.maxValue.invoke());
                }
                if (y != null) {
                    event.setScrollY((int) (float) (Float) y.value.invoke());
                    event.setMaxScrollY((int) (float) (Float) y.maxValue.invoke());
                }
                event.setScrollDeltaX((int) deltaX);
                event.setScrollDeltaY((int) deltaY);
                host.onSendAccessibilityEvent.invoke(event);
            }
        }
        if (x != null) {
            scope.oldXValue = (Float) x.value.invoke();
        }
        if (y != null) {
            scope.oldYValue = (Float) y.value.invoke();
        }
        return Unit.INSTANCE;
    }
}
