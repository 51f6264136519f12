/*
 * A read-only List view over an int array. It keeps the array by reference, so later writes to the
 * array show through. get boxes each element. contains, indexOf and lastIndexOf give false or -1
 * for any argument that is not an Integer, even when another Number, such as a Long, has the same
 * value.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntListView extends AbstractIntList implements RandomAccess {
    public final int[] values;

    public IntListView(int[] iArr) {
        super(0);
        this.values = iArr;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ByteArrays.containsInt(((Number) obj).intValue(), this.values);
    }

    @Override
    public final Object get(int i) {
        // An out-of-range i fails with the array's ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            int length = iArr.length;
            for (int i = 0; i < length; i++) {
                if (intValue == iArr[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            // Scans from the last index down. For values [5, 7, 5], a search for 5 matches at
            // index 2 at once. An empty array gives -1, so the loop is skipped and -1 is returned.
            int length = iArr.length - 1;
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    if (intValue == iArr[length]) {
                        return length;
                    }
                    // Stops after index 0 has been checked, so the index never goes negative.
                    if (i < 0) {
                        break;
                    }
                    length = i;
                }
            }
        }
        return -1;
    }
}
