/*
 * Builds a spline-based fling (decay) animation from a start value and velocity. The constructor
 * converts the value to a vector and moves each component by its fling distance to get the final
 * value. It takes the longest component fling time as the duration and records the velocity at
 * that time. getValueAt and getVelocityAt then evaluate the spline per component for a play time,
 * and return the stored final value and end velocity once isFinishedAt reports that the duration
 * is reached. The ActionHandler keeps lazily created target, velocity and value vectors that are
 * reused, so getValueAt refills the same value vector on each call.
 */
package unnamed;

public final class DecayAnimation implements Animation {
    /**
     * The longest per-component fling time, counted in whole milliseconds and stored in
     * nanoseconds.
     */
    public final long durationNanos;
    public final Object finalValue;
    public final Factory converter;
    /**
     * The velocity sampled at durationNanos, with each component coerced into the range -0 to 0.
     */
    public final Key endVelocity;
    public final Object initialValue;
    public final Key startVector;
    public final Key startVelocity;
    public final ActionHandler vectorsHolder;

    public DecayAnimation(DecayConfig decayConfig, Factory twoWayConverterImpl, Object obj, Key abstractFloatState) {
        this.vectorsHolder = new ActionHandler(decayConfig.decaySpec);
        this.converter = twoWayConverterImpl;
        this.initialValue = obj;
        Key invoke = (Key) twoWayConverterImpl.convertToVector.invoke(obj);
        this.startVector = invoke;
        this.startVelocity = ComposeHolderJ.copy(abstractFloatState);
        ChannelAction channelAction = twoWayConverterImpl.convertFromVector;
        Key targetVector = (Key) this.vectorsHolder.targetVector;
        // The target vector is created once, shaped like the start vector, and kept in the holder
        // for later reuse.
        if (targetVector == null) {
            targetVector = this.startVector.newVector();
            this.vectorsHolder.targetVector = targetVector;
        }
        int size = targetVector.getSize();
        int i = 0;
        Key target;
        while (true) {
            target = (Key) this.vectorsHolder.targetVector;
            if (i >= size) {
                break;
            }
            // The target is re-read from the holder on every pass, so it is checked for null each
            // time before use.
            if (target == null) {
                ObjectUtils.throwUninitialized("targetVector");
                throw null;
            }
            SplineDecaySpec decaySpec = (SplineDecaySpec) this.vectorsHolder.decaySpec;
            float start = this.startVector.get(i);
            float velocity = abstractFloatState.get(i);
            SplineCalculator calculator = (SplineCalculator) decaySpec.calculator;
            double deceleration = calculator.splineDeceleration(velocity);
            double coefficient = calculator.friction * calculator.physicalCoefficient;
            // fling distance of this component along the decay spline
            float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * coefficient);
            // Target component = start + sign(velocity) * distance. For example, start 100,
            // velocity -2000 and distance 300 give -200. A zero velocity leaves the component at
            // its start.
            target.set(Math.signum(velocity) * distance + start, i);
            i++;
        }
        if (target == null) {
            ObjectUtils.throwUninitialized("targetVector");
            throw null;
        }
        // The final value is the target vector converted back through the converter, and it is
        // also the value returned from the duration on.
        this.finalValue = channelAction.invoke(target);
        ActionHandler holder = this.vectorsHolder;
        Key start = this.startVector;
        Key velocityVector = (Key) holder.velocityVector;
        if (velocityVector == null) {
            velocityVector = start.newVector();
            holder.velocityVector = velocityVector;
        }
        int count = velocityVector.getSize();
        long duration = 0L;
        for (int i2 = 0; i2 < count; i2++) {
            SplineDecaySpec decaySpec = (SplineDecaySpec) holder.decaySpec;
            float velocity = abstractFloatState.get(i2);
            // longest fling duration over all components, in nanoseconds
            duration = Math.max(duration, (long) (Math.exp(((SplineCalculator) decaySpec.calculator).splineDeceleration(velocity) / 1.3582017421722412) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is evaluated at the full duration from the start vector and the start
        // velocity.
        this.endVelocity = ComposeHolderJ.copy(this.vectorsHolder.getVelocityFromNanos(this.durationNanos, this.startVector, abstractFloatState));
        for (int i2 = 0; i2 < this.endVelocity.getSize(); i2++) {
            this.endVelocity.set(MathUtil.coerceIn(this.endVelocity.get(i2), -0.0f, 0.0f), i2);
        }
    }

    @Override
    public final boolean isInfinite() {
        // Every decay stops at durationNanos, so it never runs without end.
        return false;
    }

    @Override
    public final Object getValueAt(long j) {
        // Before the duration, each component is recomputed from the spline; at or after it, the
        // stored final value is returned without evaluation.
        if (!isFinishedAt(j)) {
            ChannelAction fromVector = this.converter.convertFromVector;
            ActionHandler holder = this.vectorsHolder;
            Key valueVector = (Key) holder.valueVector;
            Key start = this.startVector;
            if (valueVector == null) {
                valueVector = start.newVector();
                holder.valueVector = valueVector;
            }
            int size = valueVector.getSize();
            int i = 0;
            Key value;
            while (true) {
                value = (Key) holder.valueVector;
                if (i >= size) {
                    break;
                }
                if (value == null) {
                    ObjectUtils.throwUninitialized("valueVector");
                    throw null;
                }
                SplineDecaySpec decaySpec = (SplineDecaySpec) holder.decaySpec;
                float startValue = start.get(i);
                float velocity = this.startVelocity.get(i);
                // The play time is truncated to whole milliseconds to match the millisecond fling
                // duration. For example, 1,999,999 ns gives 1 ms.
                long millis = j / 1000000L;
                SplineFlingInfo info = ((SplineCalculator) decaySpec.calculator).flingInfo(velocity);
                long flingDuration = info.duration;
                // For example, 120 ms into a 400 ms fling gives a fraction of 0.3. A fling of zero
                // length jumps straight to fraction 1.
                float fraction = flingDuration > 0L ? (float) millis / flingDuration : 1.0F;
                float distance = info.distance;
                // Position = start + sign(initial velocity) * total distance * the spline's
                // distance coefficient at that fraction.
                value.set(Math.signum(info.initialVelocity) * distance * SplineCurve.positionAt(fraction).distanceCoefficient + startValue, i);
                i++;
            }
            if (value == null) {
                ObjectUtils.throwUninitialized("valueVector");
                throw null;
            }
            return fromVector.invoke(value);
        }
        return this.finalValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final Factory getTypeConverter() {
        return this.converter;
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }

    @Override
    public final Key getVelocityAt(long j) {
        // Before the duration, the velocity comes from the same start vector and velocity; from
        // the duration on, the stored end velocity is returned.
        return !isFinishedAt(j) ? this.vectorsHolder.getVelocityFromNanos(j, this.startVector, this.startVelocity) : this.endVelocity;
    }
}
