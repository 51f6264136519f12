/*
 * Places one stored placeable relative to the f82 scope it receives. Most branches call f82.j,
 * f82.l or f82.m at offset 0, 0; case 6 instead computes a horizontal offset from the scope. Every
 * branch returns ha3.a.
 */
package unnamed;

/** Placement lambdas for a single placeable; {@link #type} picks the body. */
public final class LayoutPlacementAction implements rv0 {
    /**
     * Values 14 and above, and negative values, fall to the default, which calls f82.l.
     */
    public final byte type;
    public final g82 placeable;

    public LayoutPlacementAction(g82 placeable, byte b) {
        this.type = b;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 1:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 2:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
            case 3:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 4:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 5:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
            case 6:
                f82 scope = (f82) obj;
                // in right-to-left layouts with a known parent width, align the placeable to the right edge
                if (scope.c() == mf1.Ltr || scope.e() == 0) {
                    scope.g(this.placeable);
                    this.placeable.o0(ab1.c(0L, this.placeable.Y), 0.0f, null);
                } else {
                    // The cast to long comes before the shift because an int shifted by 32 is
                    // unchanged in Java. With e() = 400 and U = 300, the value 100 lands in the
                    // upper 32 bits, and ab1.c then combines it with the placeable's Y.
                    long offset = (long) (scope.e() - this.placeable.U) << 32;
                    scope.g(this.placeable);
                    this.placeable.o0(ab1.c(offset, this.placeable.Y), 0.0f, null);
                }
                break;
            case 7:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 8:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
            case 9:
                // The only branch that uses f82.m, passing null and 12 as its last two values.
                f82.m((f82) obj, this.placeable, 0, 0, null, 12);
                break;
            case 10:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
            case 11:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            case 12:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
            case 13:
                f82.j((f82) obj, this.placeable, 0, 0);
                break;
            default:
                f82.l((f82) obj, this.placeable, 0, 0);
                break;
        }
        return ha3.a;
    }
}
