/*
 * FloatSource whose get returns 0.0 on every call.
 */
package unnamed;

public final class ZeroFloatSource implements FloatSource {
    @Override
    public final float get() {
        float level = FloatConstants.zero;
        return 0.0F;
    }
}
