/*
 * Immutable description of one selection handle, with value equality over its handle type, packed
 * position, anchor and visibility.
 */
package unnamed;

public final class SelectionHandleInfo {
    /**
     * Packed offset, compared with Offsets.packedEquals and printed with Offsets.format rather
     * than as a raw long.
     */
    public final long position;
    public final HandleType handle;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionHandleInfo) {
            SelectionHandleInfo other = (SelectionHandleInfo) obj;
            // handle and anchor are compared with ==, so they match only when they are the same
            // instance.
            return this.handle == other.handle && Offsets.packedEquals(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.handle.hashCode() * 31;
        // Folds handle, position, anchor and visible in that order with multiplier 31, covering
        // the same fields that equals compares.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + MathUtils.combine(this.position, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        String offset = Offsets.format(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + offset + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
