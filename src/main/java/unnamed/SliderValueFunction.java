/*
 * Passes the stored entries and a Float to xl0.u, with a boolean set by type (false for 0, true
 * for any other value), then boxes the float result.
 */
package unnamed;

public final class SliderValueFunction implements fw0 {
    public final byte type;
    public final k51[] entries;

    public SliderValueFunction(k51[] entries, byte type) {
        this.type = type;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float result;
        switch (this.type) {
            case 0:
                // obj2 must be a non-null Float; anything else throws on the cast or on unboxing.
                result = xl0.u((f82) obj, false, this.entries, ((Float) obj2).floatValue());
                break;
            default:
                result = xl0.u((f82) obj, true, this.entries, ((Float) obj2).floatValue());
                break;
        }
        return Float.valueOf(result);
    }
}
