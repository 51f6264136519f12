/*
 * Supplies start and end offsets, each resolved from an mf1 argument, plus start and end scales.
 */
package unnamed;

public interface SizeSpec {
    float resolveStartOffset(mf1 density);
    float resolveEndOffset(mf1 density);
    float startScale();
    float endScale();
}
