/*
 * A base MeasurePolicy whose four intrinsic-size queries all throw IllegalStateException with the
 * given message. Any layout that asks such a policy for an intrinsic width or height fails at
 * once, and subclasses cannot override this because the methods are final.
 */
package unnamed;

import java.util.List;

public abstract class ErrorLayoutPolicy implements MeasurePolicy {
    public final String message;

    /**
     * The message becomes the exception text for every intrinsic query.
     */
    public ErrorLayoutPolicy(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int width) {
        String msg = message;
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int height) {
        String msg = message;
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int width) {
        String msg = message;
        throw new IllegalStateException(msg.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int height) {
        String msg = message;
        throw new IllegalStateException(msg.toString());
    }
}
