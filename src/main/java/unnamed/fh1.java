/*
 * Orders ji1 items by the value indexes.c gives for their i field. Modes 0 and 1 sort ascending;
 * any other mode sorts descending by swapping the arguments.
 */
package unnamed;

import java.util.Comparator;

public final class fh1 implements Comparator {

    public final byte U;

    public final a9 V;

    public fh1(a9 indexes, byte mode) {
        this.U = mode;
        this.V = indexes;
    }

    /**
     * For example, if c maps a to 3 and b to 5, modes 0 and 1 return a negative number and other
     * modes a positive one.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        byte mode = this.U;
        a9 indexes = this.V;
        switch (mode) {
            case 0:
                Comparable first = indexes.c(((ji1) obj).i);
                return first.compareTo(Integer.valueOf(indexes.c(((ji1) obj2).i)));
            case 1:
                Comparable second = indexes.c(((ji1) obj).i);
                return second.compareTo(Integer.valueOf(indexes.c(((ji1) obj2).i)));
            case 2:
                Comparable third = indexes.c(((ji1) obj2).i);
                return third.compareTo(Integer.valueOf(indexes.c(((ji1) obj).i)));
            default:
                Comparable fourth = indexes.c(((ji1) obj2).i);
                return fourth.compareTo(Integer.valueOf(indexes.c(((ji1) obj).i)));
        }
    }
}
