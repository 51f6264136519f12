package unnamed;

/** Visual transformation statics: a is filterWithValidation. */
public final class vc3 {
    private vc3() {
    }

    /** The transformation's result, once its offset mapping is checked to stay inside the shown text. */
    public static k83 a(rf3 transformation, ge text) {
        k83 transformed = transformation.filter(text);
        int originalLength = text.V.length();
        int transformedLength = transformed.a.V.length();
        for (int offset = 0; offset <= originalLength; offset++) {
            int mapped = transformed.b.r(offset);
            if (mapped < 0 || mapped > transformedLength) {
                throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset
                        + " -> " + mapped + " is not in range of transformed text [0, " + transformedLength + "]");
            }
        }
        return transformed;
    }
}
