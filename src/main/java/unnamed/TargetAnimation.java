package unnamed;

/**
 * TargetBasedAnimation of a Float over a tween spec: from the initial to the target value, eased by
 * the spec's fraction, done after the spec's duration. The copy keeps no velocity vectors for floats.
 */
public final class TargetAnimation implements Animation {
    public final AnimationSpec spec;
    public final Factory typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final Key initialVelocity;

    public TargetAnimation(AnimationSpec spec, Factory typeConverter, Object initialValue, Object targetValue, Key initialVelocity) {
        this.spec = spec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public Object getTargetValue() {
        return targetValue;
    }

    @Override
    public Factory getTypeConverter() {
        return typeConverter;
    }

    @Override
    public Object getValueAt(long playTimeNanos) {
        float from = ((Number) initialValue).floatValue();
        float to = ((Number) targetValue).floatValue();
        return from + (to - from) * spec.fraction(playTimeNanos);
    }

    @Override
    public long getDurationNanos() {
        return spec.durationMillis * 1_000_000L;
    }

    @Override
    public Key getVelocityAt(long playTimeNanos) {
        return initialVelocity;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }
}
