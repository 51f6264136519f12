/*
 * Holds a button's text style, border, enabled and clip flags, tag, alignment and click handler as
 * immutable values. create builds a new ButtonNode from those seven values, and update pushes the
 * same seven values into an existing ButtonNode through bind. equals and hashCode compare the same
 * fields, so two elements with equal settings and the very same handler instance count as one.
 */
package unnamed;

final class ButtonElement extends AbstractStateFactory {
    public final TextStyleSpec source;
    public final BorderStyle shape;
    public final boolean enabled;
    public final boolean clip;
    public final String tag;
    public final AlignmentSpec alignment;
    public final ClickHandler onClick;

    public ButtonElement(TextStyleSpec source, BorderStyle shape, boolean enabled, boolean clip, String tag, AlignmentSpec alignment, ClickHandler onClick) {
        this.source = source;
        this.shape = shape;
        this.enabled = enabled;
        this.clip = clip;
        this.tag = tag;
        this.alignment = alignment;
        this.onClick = onClick;
    }

    @Override
    public final State create() {
        AlignmentSpec alignment = this.alignment;
        ClickHandler onClick = this.onClick;
        TextStyleSpec source = this.source;
        BorderStyle shape = this.shape;
        boolean enabled = this.enabled;
        boolean clip = this.clip;
        String tag = this.tag;
        return new ButtonNode(source, shape, enabled, clip, tag, alignment, onClick);
    }

    @Override
    public final boolean equals(Object o) {
        // Two elements are equal only when they are of exactly this class; a subclass instance
        // never matches.
        if (this != o) {
            if (o != null) {
                Class c1 = o.getClass();
                if (ButtonElement.class == c1) {
                    ButtonElement other = (ButtonElement) o;
                    // The click handler is compared with == rather than areEqual, so a new handler
                    // object makes the elements unequal even when every other field matches.
                    if (ObjectUtils.areEqual(source, other.source) && ObjectUtils.areEqual(shape, other.shape) && enabled == other.enabled && clip == other.clip && ObjectUtils.areEqual(tag, other.tag) && ObjectUtils.areEqual(alignment, other.alignment) && onClick == other.onClick) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(State node) {
        // The cast requires a node built by create of this element type; any other State throws
        // ClassCastException.
        ButtonNode target = (ButtonNode) node;
        AlignmentSpec alignment = this.alignment;
        ClickHandler onClick = this.onClick;
        TextStyleSpec source = this.source;
        BorderStyle shape = this.shape;
        boolean enabled = this.enabled;
        boolean clip = this.clip;
        String tag = this.tag;
        target.bind(source, shape, enabled, clip, tag, alignment, onClick);
    }

    @Override
    public final int hashCode() {
        TextStyleSpec source = this.source;
        // Hashing follows the usual 31-multiplier chain: each field's hash, with null counted as
        // 0, is added to the running total, which is then multiplied by 31 before the next field.
        int sourceHash = (source != null ? source.hashCode() : 0) * 31;
        BorderStyle shape = this.shape;
        int shapeHash = (sourceHash + (shape != null ? shape.hashCode() : 0)) * 31;
        int v1 = HashUtils.combine(shapeHash, 31, enabled);
        int v2 = HashUtils.combine(v1, 31, clip);
        String tag = this.tag;
        int tagHash = (v2 + (tag != null ? tag.hashCode() : 0)) * 31;
        AlignmentSpec alignment = this.alignment;
        // Alignment contributes the hash of its int value, not the result of its own hashCode.
        int alignmentHash = (tagHash + (alignment != null ? Integer.hashCode(alignment.value) : 0)) * 31;
        // onClick is dereferenced here without a null check, so hashing needs a non-null handler.
        return onClick.hashCode() + alignmentHash;
    }
}
