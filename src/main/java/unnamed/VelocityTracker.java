/*
 * Estimates velocity along one axis from timestamped positions. addSample writes into a 20-slot
 * ring buffer. computeVelocity walks back from the newest sample and copies recent ones into
 * positions and timeOffsets. It fits them by least squares or by an impulse accumulation,
 * depending on mode, then scales by 1000 and clamps to the given maximum.
 */
package unnamed;

public final class VelocityTracker {
    public final float[] coefficients;
    /**
     * At least this many usable samples, 2, are needed; fewer give velocity 0.
     */
    public final byte minSampleCount;
    public final boolean differential;

    public final VelocityStrategy mode;

    public final VelocitySample[] samples;
    /**
     * Slot of the newest sample; it starts at 0, so the first addSample writes slot 1.
     */
    public int index;

    public final float[] positions;

    public final float[] timeOffsets;

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public VelocityTracker(boolean differential, VelocityStrategy mode) {
        this.differential = differential;
        this.mode = mode;
        // A differential tracker cannot use Lsq2; this combination throws.
        if (differential && mode.equals(VelocityStrategy.Lsq2)) {
            Assertions.illegalArgument("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = mode.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            this.minSampleCount = (byte) 2;
            this.samples = new VelocitySample[20];
            this.positions = new float[20];
            this.timeOffsets = new float[20];
            this.coefficients = new float[3];
            return;
        }
        Assertions.noBranchMatched();
        throw null;
    }

    // Impulse tracker for differential axes
    public VelocityTracker(int i) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addSample(float position, long timestamp) {
        // Advances before writing, so index always names the newest sample and the 21st sample
        // overwrites the first.
        this.index = (this.index + 1) % 20;
        VelocitySample[] samples = this.samples;
        VelocitySample sample = samples[this.index];
        if (sample == null) {
            VelocitySample newSample = new VelocitySample();
            newSample.time = timestamp;
            newSample.value = position;
            samples[this.index] = newSample;
            return;
        }
        sample.time = timestamp;
        sample.value = position;
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity;
        if (!(maximumVelocity > 0.0f)) {
            ArgumentChecks.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int sampleIndex = this.index;
        VelocitySample[] samples = this.samples;
        VelocitySample newest = samples[sampleIndex];
        if (newest != null) {
            int count = 0;
            VelocitySample previous = newest;
            do {
                VelocitySample current = samples[sampleIndex];
                if (current == null) {
                    break;
                }
                // Offsets are measured back from the newest sample, so the stored offsets are 0 or
                // negative.
                float age = newest.time - current.time;
                // For absolute impulse tracking, previous stays the newest sample, so gap equals
                // age and the 40 limit is the one that applies.
                float gap = Math.abs(current.time - previous.time);
                // Impulse on absolute axes measures every gap from the newest sample
                previous = this.mode != VelocityStrategy.Lsq2 && !this.differential ? newest : current;
                // With samples at 0, 20 and 150, the walk from 150 stops at 20 because its age is
                // 130, leaving one sample and velocity 0.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.positions[count] = current.value;
                this.timeOffsets[count] = -age;
                // Steps backward through the ring, wrapping from slot 0 to slot 19.
                sampleIndex = (sampleIndex == 0 ? 20 : sampleIndex) - 1;
            } while (++count < 20);
            if (count >= this.minSampleCount) {
                int ordinal = this.mode.ordinal();
                float fitted;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.noBranchMatched();
                        return 0.0f;
                    }
                    // Walks from the oldest collected sample toward the newest. Each step takes a
                    // segment velocity and adds |v| times (v minus the velocity work already
                    // implies) to work, and work is halved after the oldest segment.
                    int last = count - 1;
                    float laterTime = this.timeOffsets[last];
                    int i = last;
                    float work = 0.0f;
                    while (i > 0) {
                        int earlier = i - 1;
                        float earlierTime = this.timeOffsets[earlier];
                        // Samples with equal timestamps are skipped, which keeps the division
                        // below defined.
                        if (laterTime != earlierTime) {
                            // For differential axes each newer sample's value is itself the
                            // displacement, so only that value is used.
                            float segmentVelocity = (this.differential ? -this.positions[earlier] : this.positions[i] - this.positions[earlier]) / (laterTime - earlierTime);
                            float velocityChange = segmentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(segmentVelocity) * velocityChange;
                            if (i == last) {
                                work *= 0.5f;
                            }
                        }
                        i--;
                        laterTime = earlierTime;
                    }
                    // Example: offsets -10 and 0 with positions 0 and 5 give a segment velocity of
                    // 0.5, and work 0.25 is halved to 0.125. fitted is then sqrt(0.25) = 0.5, so
                    // 500 after scaling.
                    fitted = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    fitted = 0.0f;
                    try {
                        float[] coefficients = this.coefficients;
                        MathUtil.leastSquaresFit(this.timeOffsets, this.positions, count, coefficients);
                        // A failed fit throws IllegalArgumentException and leaves the result at 0.
                        fitted = coefficients[1];
                    } catch (IllegalArgumentException e) {
                    }
                }
                // With millisecond timestamps this turns units per millisecond into units per
                // second.
                velocity = fitted * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // Zero and NaN both return 0; other values are clamped into [-maximumVelocity,
        // maximumVelocity].
        boolean isZeroOrNaN = velocity == 0.0f || Float.isNaN(velocity);
        float minimumVelocity = -maximumVelocity;
        float clamped = 0.0f;
        if (!isZeroOrNaN) {
            if (velocity > 0.0f) {
                clamped = velocity > maximumVelocity ? maximumVelocity : velocity;
            } else if (velocity >= minimumVelocity) {
                clamped = velocity;
            } else {
                clamped = minimumVelocity;
            }
        }
        return clamped;
    }
}
