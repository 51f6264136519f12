/*
 * Uses the mode byte to decide what to do with the value from its provider. Mode 0 sets a
 * FloatProperty to that value. Mode 1 builds a FloatSpec from it and stores it in a SpecBuilder
 * with the default converter. Any other mode returns the value as an Offset.
 */
package unnamed;

import kotlin.Unit;

public final class PropertyUpdateAction implements Callback3 {
    public final byte mode;
    public final ClickHandler valueProvider;

    public PropertyUpdateAction(ClickHandler clickHandler, byte b) {
        this.mode = b;
        this.valueProvider = clickHandler;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ClickHandler clickHandler = this.valueProvider;
        switch (b) {
            case 0:
                ((FloatProperty)obj).set(((Number)clickHandler.invoke()).floatValue());
                return unit;
            case 1:
                SpecBuilder springSpecBuilder = (SpecBuilder)obj;
                Object objHandle = clickHandler.invoke();
                // A NaN value becomes null and then 0. So a provider returning NaN yields a spec
                // at 0.0 with a range built from 1.0.
                if (Float.isNaN(((Number)objHandle).floatValue())) {
                    objHandle = null;
                }
                Float f = (Float)objHandle;
                float fFloatValue = f != null ? f.floatValue() : 0.0f;
                FloatRange floatRange = new FloatRange(1.0f);
                FloatSpec floatSpec = new FloatSpec(fFloatValue, floatRange);
                Slot[] slotArr = SpecConstants.slots;
                Converter converter = Converters.DEFAULT;
                Slot slot = SpecConstants.slots[3];
                // getClass acts as a null check on the default converter before it is used.
                converter.getClass();
                springSpecBuilder.set(converter, floatSpec);
                return unit;
            default:
                MetricsSource metricsSource = (MetricsSource)obj;
                // The argument is cast but never used, so anything other than a MetricsSource
                // still fails with a ClassCastException before the provider runs.
                return (Offset)clickHandler.invoke();
        }
    }
}
